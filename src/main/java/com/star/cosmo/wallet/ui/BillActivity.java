/*
 * Shows bills as a paged list with pull-to-refresh and load-more. createBinding inflates the
 * layout and checks that each needed view exists, setupViews wires the toolbar, list, adapter and
 * listeners, and observeViewModel shows the loading state and starts the first loadBills.
 * loadBills asks WalletViewModel for the current page through BillListCoroutine, and its callback
 * merges the result into the bills list the adapter reads; both failure routes end in
 * onBillsFailed. The page field is shared state: page 1 replaces the list and picks content or
 * empty, while later pages append and may end load-more.
 */
package com.star.cosmo.wallet.ui;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Bill;
import com.star.cosmo.wallet.bean.BillsData;

import binding.ToolbarLayoutBinding;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import app.util.ViewModelLaunchKt;
import app.binding2.StateListBinding;
import app.room.listeners.ActionClickListener;
import com.drake.statelayout.Status;
import top.symimi.mycy.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import wallet.BillActivityBase;
import wallet.BillAdapter;
import wallet.BillListCoroutine;
import wallet.BillRefreshListener;
import wallet.BillSwipeRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Registered under this ARouter path, so other modules open the screen by path string rather than
 * by class.
 */
@Route(path = "/module_wallet/BillActivity")
public final class BillActivity extends BillActivityBase {
    /**
     * Resolved on the first getValue, using this activity's store, default factory and default
     * extras through the three producer objects.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * The same instance is handed to the adapter in setupViews; loadBills edits it in place and
     * then only notifies the adapter, so this list must never be swapped for another.
     */
    public final ArrayList<Bill> bills;
    public final BillAdapter adapter;
    /**
     * One-based page sent with each request; 1 means a fresh load that clears the list, and any
     * other value appends.
     */
    public int page;

    public BillActivity() {
        super();
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new BillActivity$viewModelStore(this), new BillActivity$viewModelFactory(this), new BillActivity$viewModelExtras(this));
        page = 1;
        bills = new ArrayList<>();
        adapter = new BillAdapter();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root is later cast to LinearLayoutCompat, so the layout's
        // root must be of that type.
        View view = getLayoutInflater().inflate(R.layout.wallet_activity_bill, null, false);
        // Starts as commonPage so that, if commonPage itself is absent, the final throw names it.
        int missingId = R.id.commonPage;
        View commonPage = ViewFinder.findChildViewById(R.id.commonPage, view);
        // Bind every required view; a missing one ends in an exception naming it
        missing: {
            if (commonPage != null) {
                // Advanced before each child lookup inside commonPage, so when the nested checks
                // fail it holds the ID of the first child not found.
                int missingChildId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, commonPage);
                if (recyclerView != null) {
                    missingChildId = R.id.stateLayout;
                    StateLayout stateLayout = (StateLayout) ViewFinder.findChildViewById(R.id.stateLayout, commonPage);
                    if (stateLayout != null) {
                        missingChildId = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefreshLayout,
                                commonPage);
                        if (swipeRefreshLayout != null) {
                            // commonPage must itself be a FrameLayout for this cast to succeed.
                            StateListBinding listBinding = new StateListBinding((FrameLayout) commonPage, recyclerView, stateLayout, swipeRefreshLayout);
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                            if (toolbar != null) {
                                return new ToolbarLayoutBinding((LinearLayoutCompat) view, listBinding, toolbar);
                            }
                            // The toolbar is looked up on the root view, so its name is resolved
                            // by the outer throw rather than the commonPage one.
                            missingId = R.id.toolbar;
                            break missing;
                        }
                    }
                }
                // Reached only when a child of commonPage is missing.
                String resourceName = commonPage.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when commonPage or the toolbar is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        ToolbarLayoutBinding binding = (ToolbarLayoutBinding) viewBinding;
        ImmersionBar.with(this).statusBarColor(R.color.common_110F1D).statusBarDarkFont(false).fitsSystemWindows(true).init();


        // Read back through getBinding(), so the binding must already be stored by the time
        // setupViews runs.
        Toolbar toolbar = ((ToolbarLayoutBinding)this.getBinding()).toolbar;
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }
        Drawable getNavigationIcon = toolbar.getNavigationIcon();
        if (getNavigationIcon != null) {
            getNavigationIcon.setTint(-1);
        }
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 5));

        StateListBinding listBinding = binding.contentBinding;
        RecyclerView recyclerView = listBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BillAdapter adapter = this.adapter;
        // loadBills edits bills directly and then only notifies, so the adapter must keep reading
        // from this same list.
        adapter.setNewInstance(this.bills);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new BillRefreshListener(this));
        recyclerView.setAdapter(adapter);
        // Load-more starts off; only a first page that returns a full 20 bills turns it on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        BillSwipeRefreshListener refreshListener = new BillSwipeRefreshListener(this);
        SwipeRefreshLayout viewHolderSwipeRefreshLayout = listBinding.swipeRefresh;
        viewHolderSwipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
        StateLayout stateLayout = ((ToolbarLayoutBinding)this.getBinding()).contentBinding.stateLayout;
        // The loading view stays until a response arrives: success swaps it for content or empty,
        // and onBillsFailed replaces it with an error only while it is still loading.
        stateLayout.showLoading();
        loadBills();
    }

    public final void loadBills(){
        WalletViewModel viewModel = (WalletViewModel)this.viewModel$delegate.getValue();
        // Captured now and sent with the request, but the callback reads the page field again when
        // the response arrives, so it must not change while a request is in flight.
        int i = this.page;
        LiveRequestCallback<BillsData> callback = new LiveRequestCallback<BillsData>(this) {
            @Override
            public final void onSuccessful(BaseResponse<BillsData> response) {
                BillActivity activity = BillActivity.this;
                // Only code 200 with non-null data counts as success; any other response takes the
                // same path as a thrown error.
                if (response.getCode() == 200 && response.getData() != null) {
                    List bills = response.getData().getBills();
                    // A null list is treated as empty, so on page 1 it leads to the empty view.
                    if (bills == null) {
                        bills = EmptyList.INSTANCE;
                    }
                    LogUtils.i("fetch bills success");
                    ToolbarLayoutBinding binding = (ToolbarLayoutBinding) activity.getBinding();
                    SwipeRefreshLayout swipeRefresh = binding.contentBinding.swipeRefresh;
                    // Stops the spinner whichever way this load was started.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    BillAdapter adapter = activity.adapter;
                    // Completes a pending load-more so the footer can fire again.
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    int page = activity.page;
                    ArrayList<Bill> list = activity.bills;
                    // On page 1 the old rows are cleared after picking content or empty and before
                    // the new rows are added below, so a refresh replaces the list instead of
                    // appending to it.
                    if (page == 1) {
                        if (bills.size() > 0) {
                            // A full page of 20 means more bills may follow
                            if (bills.size() >= 20) {
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            StateLayout stateLayout = ((ToolbarLayoutBinding) activity.getBinding()).contentBinding.stateLayout;
                            stateLayout.showContent();
                        } else {
                            StateLayout stateLayout = ((ToolbarLayoutBinding) activity.getBinding()).contentBinding.stateLayout;
                            // The list is still cleared, but with no new rows nothing below
                            // notifies the adapter.
                            stateLayout.showEmpty(null);
                        }
                        list.clear();
                    } else if (bills.size() < 20) {
                        // A short later page means this is the last one, so load-more stops. A
                        // later page that is empty has no last element to mark.
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                        if (!bills.isEmpty()) {
                            ((Bill) CollectionsKt.last(bills)).setEnd(true);
                        }
                    }
                    Collection collection = bills;
                    if (!collection.isEmpty()) {
                        int start = list.size();
                        list.addAll(collection);
                        if (activity.page == 1) {
                            // The first page replaces the whole list, so a full rebind is used.
                            adapter.notifyDataSetChanged();
                        } else {
                            // The start index is taken before addAll, so it is the first new row.
                            // For example, 20 existing rows plus 5 new rows gives a start of 20.
                            adapter.notifyItemRangeInserted(start, bills.size());
                        }
                    }
                } else {
                    response.getMsg();
                    BillActivity.onBillsFailed(activity);
                }
            }

            @Override
            public final void onFailure(Throwable throwable) {
                BillActivity.onBillsFailed(BillActivity.this);
            }
        };
        // Starts the request for page i on the view model; its outcome reaches this activity only
        // through the callback above.
        ViewModelLaunchKt.launch(viewModel, new BillListCoroutine(viewModel, i, callback, null));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Shared by the non-200 path and thrown errors: it stops the refresh spinner, marks a pending
     * load-more as failed, and switches to the error view only if nothing has been shown yet.
     */
    public static final void onBillsFailed(BillActivity activity){
        LogUtils.i("fetch bills failure");
        ToolbarLayoutBinding binding = (ToolbarLayoutBinding)activity.getBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding.contentBinding.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = swipeRefreshLayout;
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        BillAdapter adapter = activity.adapter;
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }

        ToolbarLayoutBinding binding2 = (ToolbarLayoutBinding) activity.getBinding();
        StateLayout stateLayout = binding2.contentBinding.stateLayout;
        // Only a failed first load shows the error view; if content or empty is already showing, a
        // failed refresh or later page leaves it in place.
        if (stateLayout.getStatus() == Status.LOADING) {
            binding2 = (ToolbarLayoutBinding) activity.getBinding();
            StateLayout stateLayout2 = binding2.contentBinding.stateLayout;
            stateLayout2.showError(null);
        }
    }
}
