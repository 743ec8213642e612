/*
 * Shows a paged list of fans in a pull-to-refresh RecyclerView with a load-more footer and a state
 * layout for loading, empty, content and error. A RelationshipViewModel scoped to this fragment is
 * fetched lazily. loadFans launches a request for the current page, and the view model's fans and
 * fansMessage LiveData deliver the outcome to FansLoaded and FansError. The fans list backs the
 * adapter, so those handlers change it and then notify the adapter. Results for page 1 replace the
 * list; results for any other page are appended.
 */
package app.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.binding.ApplyListFragmentBinding;
import app.mine.adapter.FansAdapter;
import app.util.ViewModelLaunchKt;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.view.BrvahLoadMoreView;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FansFragment extends BaseRelationshipFragment {

    /**
     * Resolved on the first getValue. The store, extras and factory producers passed below all
     * come from this fragment.
     */
    public final ViewModelLazy viewModel;
    public final ArrayList<FansData> fans = new ArrayList<>();
    public final FansAdapter adapter = new FansAdapter();
    /**
     * The page the next request asks for. The handlers compare it with INITIAL_PAGE to decide
     * between replacing and appending.
     */
    public int page = INITIAL_PAGE;
    private static final int INITIAL_PAGE = 1;

    public FansFragment() {
        // Yields this fragment as the ViewModelStoreOwner; NONE skips locking.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return FansFragment.this;
            }
        });
        // Because the store comes from this fragment, the view model lives as long as the
        // fragment's own store, not the activity's.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
                    }
                }, new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                        HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        // Falls back to empty creation extras when the owner offers no defaults.
                        return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        ViewModelProvider.Factory factory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
                        // Uses the owner's default factory, or the fragment's own when the owner
                        // gives none.
                        return factory != null ? factory : FansFragment.this.getDefaultViewModelProviderFactory();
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
        // fans is handed to the adapter as its data list before any result arrives.
        adapter.setNewInstance(fans);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this));
        binding1.recyclerView.setAdapter(adapter);
        // Load-more stays off until the first result arrives; FansLoaded turns it on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setLoadMoreView(new BrvahLoadMoreView());
        binding1.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 0));
        adapter.setOnItemChildClickListener(new ItemActionListener(this, 0));
    }

    @Override
    public final void setupListeners() {
        ((RelationshipViewModel) viewModel.getValue()).fans.observe(this, new ObserverAdapter(0, new FansLoaded()));
        ((RelationshipViewModel) viewModel.getValue()).fansMessage.observe(this, new ObserverAdapter(0, new FansError()));
    }

    @Override
    public final void observeViewModel() {
        // The request is launched before the loading state is shown. FansError shows the error
        // screen only while the state is still LOADING.
        loadFans();
        StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
        // StateLayout.showLoading shows the loading state here.
        stateLayout.showLoading();
    }

    public final void loadFans() {
        RelationshipViewModel value = (RelationshipViewModel) viewModel.getValue();
        // page is read as a field when the launched block runs, not when loadFans is called.
        ViewModelLaunchKt.launch(value, (scope, continuation) -> new FetchFansRequest(value, page).fetch(continuation));
    }

    private final class FansLoaded extends Lambda implements Function1 {
        public FansLoaded() {
            super(1);
        }

        @Override
        public final Object invoke(Object arrayList) {
            // Null values are ignored.
            if (arrayList != null) {
                ArrayList<FansData> arrayList1 = (ArrayList<FansData>) arrayList;
                // Stops whichever spinner started this load, pull-to-refresh or load-more.
                if (((ApplyListFragmentBinding) binding).swipeRefreshLayout.isRefreshing()) {
                    ((ApplyListFragmentBinding) binding).swipeRefreshLayout.setRefreshing(false);
                }
                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                adapter.getLoadMoreModule().setEnableLoadMore(true);

                // Page 1 chooses the screen state and empties the old list before the new items go
                // in.
                if (page == INITIAL_PAGE) {
                    if (arrayList1.size() > 0) {
                        StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                        stateLayout.showContent();
                    } else {
                        StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                        stateLayout.showEmpty(null);
                    }
                    adapter.getData().clear();
                    fans.clear();
                } else {
                    // A short later page ends load-more. For example, 7 items on page 2 ends it,
                    // while 20 items leaves it open.
                    if (arrayList1.size() < 20) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                }

                // An empty page adds nothing. On page 1 the adapter is told about the clear done
                // above.
                if (!(!arrayList1.isEmpty())) {
                    if (page == INITIAL_PAGE) {
                        adapter.notifyDataSetChanged();
                    }
                    return Unit.INSTANCE;
                }
                fans.addAll(arrayList1);

                if (page == INITIAL_PAGE) {
                    adapter.notifyDataSetChanged();
                } else {
                    // For example, 20 old items plus 5 new gives size 25, so the insertion starts
                    // at 20 and covers 5 items.
                    int positionStart = fans.size() - arrayList1.size();
                    adapter.notifyItemRangeInserted(positionStart, arrayList1.size());
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class FansError extends Lambda implements Function1 {
        public FansError() {
            super(1);
        }

        @Override
        public final Object invoke(Object message) {
            // Null messages are ignored.
            if (message != null) {
                if (((ApplyListFragmentBinding) binding).swipeRefreshLayout.isRefreshing()) {
                    ((ApplyListFragmentBinding) binding).swipeRefreshLayout.setRefreshing(false);
                }
                if (adapter.getLoadMoreModule().isLoading()){
                    // A failed later page marks the load-more footer as failed instead of
                    // replacing the list.
                    adapter.getLoadMoreModule().loadMoreFail();
                }

                // The error screen replaces only the first-load spinner. If content or the empty
                // state is already showing, it stays.
                if (((ApplyListFragmentBinding) binding).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                    stateLayout.showError(null);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
