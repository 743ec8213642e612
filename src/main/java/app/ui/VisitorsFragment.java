/*
 * Shows a paged list of visitors or of the visit log in a pull-to-refresh RecyclerView with a
 * state layout. The same fragment-scoped RelationshipViewModel lazy setup as the fans screen is
 * used. loadVisitors picks the request by type and uses the current page. Results reach
 * VisitorsLoaded, and messages reach VisitorsError, through the view model's visitors and
 * visitorsMessage LiveData. The visitors list backs the adapter, which the handlers change and
 * then notify.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.binding.ApplyListFragmentBinding;
import app.listeners.ItemChildClickAction;
import app.listeners.RefreshAction;
import app.mine.adapter.VisitorAdapter;
import app.mine.decoration.LambdaObserver;
import app.util.ViewModelLaunchKt;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.VisitorData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class VisitorsFragment extends BaseTabFragment {

    public final ViewModelLazy viewModel;
    public final ArrayList<VisitorData> visitors = new ArrayList<>();
    /**
     * Built on the first getAdapter call from the value type holds at that moment. type must be
     * set before then, because the int is passed by value and later changes do not reach the
     * adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new Function0<VisitorAdapter>() {
        @Override
        public final VisitorAdapter invoke() {
            return new VisitorAdapter(type);
        }
    });
    /**
     * Results for page 1 replace the list; results for other pages are appended.
     */
    public int page = INITIAL_PAGE;
    /**
     * When type is 0, loadVisitors fetches visitors. Any other value, including the default -1,
     * fetches the visit log.
     */
    public int type = -1;
    private static final int INITIAL_PAGE = 1;

    public VisitorsFragment() {
        // Yields this fragment as the ViewModelStoreOwner; NONE skips locking.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<>() {
            @Override
            public final Object invoke() {
                return VisitorsFragment.this;
            }
        });
    // The store, extras and factory producers all come from this fragment, so the view model is
    // scoped to it.
    viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // Falls back to empty creation extras when the owner offers no defaults.
            return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
            // Uses the owner's default factory, or the fragment's own when the owner gives none.
            return defaultViewModelProviderFactory == null ? VisitorsFragment.this.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
        }
    });
    }

    @Override
    public final ViewBinding createBinding() {
        return ApplyListFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding binding) {
        ApplyListFragmentBinding binding1 = (ApplyListFragmentBinding) binding;

        binding1.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The first getAdapter call here fixes the adapter's type.
        getAdapter().setNewInstance(visitors);
        // The load-more listener captures nothing and does nothing; later pages are not
        // requested from here.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> { });
        binding1.recyclerView.setAdapter(getAdapter());
        // Load-more stays off until a result arrives; VisitorsLoaded turns it on.
        getAdapter().getLoadMoreModule().setEnableLoadMore(false);
        binding1.swipeRefreshLayout.setOnRefreshListener(new RefreshAction(this, 2));
        getAdapter().setOnItemChildClickListener(new ItemChildClickAction(this, 2));
    }

    /**
     * Visitor lists go to VisitorsLoaded and messages to VisitorsError. Both are wrapped in
     * LambdaObserver with kind 1 and tied to this fragment's lifecycle.
     */
    @Override
    public final void setupListeners() {
        ((RelationshipViewModel) viewModel.getValue()).visitors.observe(this, new LambdaObserver(1, new VisitorsLoaded()));
        ((RelationshipViewModel) viewModel.getValue()).visitorsMessage.observe(this, new LambdaObserver(1, new VisitorsError()));
    }

    @Override
    public final void observeViewModel() {
        // The request starts before the loading state is shown. VisitorsError shows the error
        // screen only while the state is still LOADING.
        loadVisitors();
        StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
        stateLayout.showLoading();
    }

    public final VisitorAdapter getAdapter() {
        return (VisitorAdapter) adapterLazy.getValue();
    }

    public final void loadVisitors() {
        // For example, type 0 launches FetchVisitorsRequest and type 1 launches
        // FetchVisitLogRequest. page is read when the launched block runs.
        if (type == 0) {
            RelationshipViewModel value = (RelationshipViewModel) viewModel.getValue();
            ViewModelLaunchKt.launch(value, (scope, continuation) -> new FetchVisitorsRequest(value, page).fetch(continuation));
        } else {
            RelationshipViewModel value = (RelationshipViewModel) viewModel.getValue();
            ViewModelLaunchKt.launch(value, (scope, continuation) -> new FetchVisitLogRequest(value, page).fetch(continuation));
        }
    }

    private final class VisitorsLoaded extends Lambda implements Function1 {
        public VisitorsLoaded() {
            super(1);
        }

        @Override
        public final Object invoke(Object arrayList) {
            // Null values are ignored.
            if (arrayList != null) {
                ArrayList<VisitorData> arrayList1 = (ArrayList<VisitorData>) arrayList;
                // Stops whichever spinner started this load.
                if (((ApplyListFragmentBinding) binding).swipeRefreshLayout.isRefreshing()) {
                    ((ApplyListFragmentBinding) binding).swipeRefreshLayout.setRefreshing(false);
                }
                if (getAdapter().getLoadMoreModule().isLoading()) {
                    getAdapter().getLoadMoreModule().loadMoreComplete();
                }

                getAdapter().getLoadMoreModule().setEnableLoadMore(true);
                // Page 1 empties the list first. With no new items it must notify here, because
                // the block below is skipped.
                if (page == INITIAL_PAGE) {
                    visitors.clear();
                    if (arrayList1.isEmpty()) {
                        getAdapter().notifyDataSetChanged();
                    }
                }

                if (!arrayList1.isEmpty()) {
                    visitors.addAll(arrayList1);

                    if (page == INITIAL_PAGE) {
                        getAdapter().notifyDataSetChanged();
                    } else {
                        // For example, 10 old items plus 4 new gives size 14, so the insertion
                        // starts at 10 and covers 4 items.
                        int anInt = visitors.size() - arrayList1.size();
                        getAdapter().notifyItemRangeInserted(anInt, arrayList1.size());
                    }
                }

                // The screen state is chosen on every page, not only on page 1. A non-empty result
                // calls loadMoreEnd(false) and shows content; an empty result shows the empty
                // state, even for a later page.
                if (arrayList1.size() > 0) {
                    getAdapter().getLoadMoreModule().loadMoreEnd(false);
                    StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                    stateLayout.showContent();
                } else {
                    StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                    stateLayout.showEmpty(null);
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class VisitorsError extends Lambda implements Function1 {
        public VisitorsError() {
            super(1);
        }

        @Override
        public final Object invoke(Object s) {
            // Null messages are ignored.
            if (s != null) {
                if (((ApplyListFragmentBinding) binding).swipeRefreshLayout.isRefreshing()) {
                    ((ApplyListFragmentBinding) binding).swipeRefreshLayout.setRefreshing(false);
                }
                // A failed later page marks the load-more footer as failed.
                if (getAdapter().getLoadMoreModule().isLoading()) {
                    getAdapter().getLoadMoreModule().loadMoreFail();
                }

                // The error screen replaces only the first-load spinner; content already shown
                // stays.
                if (((ApplyListFragmentBinding) binding).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                    stateLayout.showError(null);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
