/*
 * Report screen, opened through an ARouter route, that lists report reasons in a flow layout.
 * createViewBinding inflates the layout and checks its required children. initView sets up the
 * title bar and an adapter over an empty list. observeViewModel copies each non-null list from
 * CommonViewModel.reportReasons into that adapter, and loadReportReasons launches
 * LoadReportReasonsBlock on the view model. The view model is created lazily through the three
 * supplier classes, so it is scoped to this activity and survives configuration changes.
 */
package com.star.cosmo.common.ui;

import adapter.ReportReasonAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ListScreenBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager;
import com.star.cosmo.common.view.TitleBarView;

import app.util.ViewModelLaunchKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.noble.ui.ObserverWrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import support.BaseBindingActivity;
import support.LoadReportReasonsBlock;

import top.symimi.mycy.R;

import views.ViewUtils;

import kotlin.Unit;

@Route(path = "/module_common/ReportActivity")
public final class ReportActivity extends BaseBindingActivity {
    public ReportReasonAdapter adapter;
    public final ViewModelLazy viewModel;

    public ReportActivity() {
        ComponentActivity componentActivity = this;
        // The suppliers are passed in the order store, factory, extras; nothing is created until
        // getValue is first called, which must happen after the activity is attached.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CommonViewModel.class), new ReportActivity$special$$inlined$viewModels$default$2(componentActivity), new ReportActivity$special$$inlined$viewModels$default$1(componentActivity), new ReportActivity$special$$inlined$viewModels$default$3(componentActivity));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.common_activity_report, null, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first required child that the layout lacks.
        int i = R.id.btn_sumit;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_sumit);
        if (button != null) {
            i = R.id.et_input_message;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_input_message);
            if (editText != null) {
                i = R.id.iv_head;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.iv_head);
                if (circleImageView != null) {
                    i = R.id.rv_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_list);
                    if (recyclerView != null) {
                        i = R.id.title_bar;
                        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(inflate, R.id.title_bar);
                        if (titleBarView != null) {
                            i = R.id.tv_id;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_id);
                            if (textView != null) {
                                i = R.id.tv_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                if (textView2 != null) {
                                    // The root is cast to NestedScrollView, so the layout's root
                                    // must be one; the binding keeps the root, the RecyclerView
                                    // and the title bar.
                                    return new ListScreenBinding((NestedScrollView) inflate, recyclerView, titleBarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter((ListScreenBinding) viewBinding, "<this>");
        TitleBarView titleBarView = ((ListScreenBinding) getBinding()).titleBar;
        String title = getResources().getString(R.string.common_report_title);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.common_report_title)");
        titleBarView.setTitle(title);
        ViewUtils.setVisible(((ListScreenBinding) getBinding()).titleBar.getMenu(), false);
        ((ListScreenBinding) getBinding()).scrollView.setLayoutManager(new FlowLayoutManager());
        ArrayList<String> arrayList = new ArrayList<>();
        // The adapter starts with an empty list and is filled later by the reportReasons observer,
        // which throws UninitializedPropertyAccessException if it fires before this assignment.
        this.adapter = new ReportReasonAdapter(arrayList);
        RecyclerView recyclerView = ((ListScreenBinding) getBinding()).scrollView;
        ReportReasonAdapter reportReasonAdapter = this.adapter;
        if (reportReasonAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(reportReasonAdapter);
    }

    @Override
    public final void observeViewModel() {
        LiveData reasons = ((CommonViewModel) viewModel.getValue()).reportReasons;
        Function1 reasonsObserver = new Function1() {
            @Override
            public final Object invoke(Object o) {
                // Null values are ignored; a non-null list replaces the adapter's contents, and
                // notifyDataSetChanged redraws every row.
                if (o != null) {
                    List list = (List) o;
                    ReportActivity activity = ReportActivity.this;
                    ReportReasonAdapter listAdapter = activity.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    listAdapter.setList((Collection) list);
                    ReportReasonAdapter notifyAdapter = activity.adapter;
                    if (notifyAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    notifyAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        };
        // Observation follows this activity's lifecycle, so updates stop once it is destroyed.
        reasons.observe(this, new ObserverWrapper(1, reasonsObserver));
    }

    @Override
    public final void loadReportReasons() {
        CommonViewModel commonViewModel = (CommonViewModel) viewModel.getValue();
        // The first viewModel.getValue() creates or fetches the activity-scoped CommonViewModel,
        // and the block runs through ViewModelLaunchKt.launch on that view model.
        ViewModelLaunchKt.launch(commonViewModel, new LoadReportReasonsBlock(commonViewModel, null));
    }

}
