/*
 * Shows the love ranking as a pull-to-refresh list backed by RankViewModel. The constructor builds
 * a view-model lazy, scoped to this fragment, from the GlobalLove supplier classes. createBinding
 * inflates the layout and checks that every required view is present. initView builds the adapter
 * and the refresh listener, setupListeners observes loveRank, and observeViewModel issues the
 * first load. Each list the view model publishes replaces the adapter's contents and ends the
 * refresh spinner.
 */
package app.rank.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.rank.ui2.LoveRankAdapter;
import app.databinding.GlobalLoveBinding;
import app.databinding.SimpleTextBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

public final class GlobalLoveRankFragment extends HiltGlobalLoveRankFragmentBase {
    public static final int DEFAULT_MODE;
    /**
     * Created in initView with an empty list; the observer throws
     * UninitializedPropertyAccessException if a list arrives while this is still null.
     */
    public LoveRankAdapter adapter;
    /**
     * Lazy RankViewModel, resolved on the first getValue from this fragment's store, creation
     * extras and factory.
     */
    public final kotlin.Lazy viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public GlobalLoveRankFragment() {
        GlobalLoveFragmentSupplier fragmentSupplier = new GlobalLoveFragmentSupplier(this);
        // The store, extras and factory suppliers share one owner lazy, so all three see the same
        // owner, which is this fragment; NONE mode does no locking, so concurrent first access is
        // not guarded.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new GlobalLoveStoreOwnerSupplier(fragmentSupplier));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new GlobalLoveViewModelStoreSupplier(lazy), new GlobalLoveCreationExtrasSupplier(lazy), new GlobalLoveViewModelFactorySupplier(this, lazy));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Inflated without a parent and not attached; the binding's root is this view, cast to
        // FrameLayout.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_global_love_page, null, false);
        // missingId and missingHeadId always hold the id of the view being checked, so whichever
        // check fails names that view in the exception.
        int missingId = R.id.head_view;
        View headView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.head_view);
        headCheck: {
            if (headView != null) {
                ConstraintLayout layout = (ConstraintLayout) headView;
                int missingHeadId = R.id.tv_id;
                // tv_id and tv_number are only checked for presence; the header binding keeps just
                // the layout and tv_time.
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(headView, R.id.tv_id) != null) {
                    missingHeadId = R.id.tv_number;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(headView, R.id.tv_number) != null) {
                        missingHeadId = R.id.tv_time;
                        TextView tvTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(headView, R.id.tv_time);
                        if (tvTime != null) {
                            SimpleTextBinding header = new SimpleTextBinding(layout, tvTime);
                            missingId = R.id.rv_list;
                            RecyclerView rvList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_list);
                            if (rvList != null) {
                                missingId = R.id.sr_layout;
                                SwipeRefreshLayout srLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sr_layout);
                                if (srLayout != null) {
                                    return new GlobalLoveBinding((FrameLayout) view, header, rvList, srLayout);
                                }
                            }
                            // Reached when rv_list or sr_layout is missing; missingId already
                            // names that view, and the throw after the block reports it.
                            break headCheck;
                        }
                    }
                }
                // A header child is missing, so its name is looked up through the header's
                // resources; for example, a missing tv_number is reported as tv_number.
                String resourceName = headView.getResources().getResourceName(missingHeadId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Also reached when head_view itself is missing, because missingId still holds head_view
        // then.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding binding) {
        GlobalLoveBinding loveBinding = (GlobalLoveBinding) binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loveBinding, "<this>");
        FragmentActivity activity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ArrayList list = new ArrayList<>();
        // The adapter starts empty and is not attached here; the observer attaches it to rv_list
        // once data arrives.
        adapter = new LoveRankAdapter(activity, list);
        loveBinding.header.textView.setText("打赏礼物");
        // Pull-to-refresh reloads the love list the same way the first load does.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = () -> ((RankViewModel) viewModel.getValue()).loadLove(0, 0, 1);
        loveBinding.srLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public final void setupListeners() {
        LiveData loveRank = ((RankViewModel) viewModel.getValue()).loveRank;
        // Stops the refresh spinner and replaces the adapter's data with the new list
        final class OnLoveListChanged extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnLoveListChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Null emissions are ignored, leaving the list and the spinner as they were.
                if (value != null) {
                    List list = (List) value;
                    int mode = GlobalLoveRankFragment.DEFAULT_MODE;
                    GlobalLoveRankFragment fragment = GlobalLoveRankFragment.this;
                    // mBinding must be non-null here; a list that arrives after the binding is
                    // cleared fails this null check.
                    androidx.viewbinding.ViewBinding binding = fragment.mBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    if (((GlobalLoveBinding) binding).srLayout.isRefreshing()) {
                        androidx.viewbinding.ViewBinding refreshBinding = fragment.mBinding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(refreshBinding);
                        ((GlobalLoveBinding) refreshBinding).srLayout.setRefreshing(false);
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Clearing first makes each emission replace rather than append: a list of 5
                    // arriving after a list of 8 leaves 5 rows.
                    currentAdapter.getData().clear();
                    com.chad.library.adapter.base.BaseQuickAdapter dataAdapter = fragment.adapter;
                    if (dataAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    dataAdapter.addData((Collection) list);
                    androidx.viewbinding.ViewBinding listBinding = fragment.mBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listBinding);
                    RecyclerView rvList = ((GlobalLoveBinding) listBinding).rvList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                    LoveRankAdapter listAdapter = fragment.adapter;
                    if (listAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Setting the adapter on every emission attaches it the first time; later
                    // calls set the same instance again.
                    rvList.setAdapter(listAdapter);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        OnLoveListChanged callback = new OnLoveListChanged();
        // Delivery follows the fragment's own lifecycle, because this fragment is passed as the
        // LifecycleOwner.
        loveRank.observe(this, new FunctionObserver(callback));
    }

    /**
     * Triggers the initial load with the same arguments the refresh listener uses; the result
     * arrives through loveRank.
     */
    @Override
    public final void observeViewModel() {
        ((RankViewModel) viewModel.getValue()).loadLove(0, 0, 1);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
