/*
 * Shows a paged list of AttentionData in a RecyclerView with swipe refresh and load-more, backed
 * by RelationshipViewModel. requestPage asks the view model for the current page. The view model
 * publishes results on attentions and failures on attentionsMessage, and two observers update the
 * rows, the spinners and the StateLayout from them. page is the shared cursor: swipe refresh
 * (CommentClickListener mode 0) resets it to 1, RelationshipLoadMoreListener increments it, and
 * the attentions observer reads it to choose between replacing and appending rows. setupListeners
 * starts the first request and shows the loading state, which the failure observer checks before
 * it shows an error view.
 */
package app.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ApplyListFragmentBinding;
import app.click.AttentionChildClickListener;
import app.mine.adapter.AttentionAdapter;
import app.util.ViewModelLaunchKt;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.view.BrvahLoadMoreView;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RelationshipFragment extends BaseProfileFragment {
    public static final int FIRST_PAGE;

    public final AttentionAdapter adapter;

    /**
     * The list given to the adapter in initView. The attentions observer clears and appends it,
     * then notifies the adapter.
     */
    public final ArrayList<AttentionData> items;
    /**
     * The page number the next request will use, counting from 1.
     */
    public int page;

    public final ViewModelLazy viewModel;

    static {
        FIRST_PAGE = 0;
    }

    public RelationshipFragment() {
        OwnerProvider owner = new OwnerProvider(this);
        // NONE mode does no locking, so this lazy must only be read from one thread. Sharing it
        // lets the store, extras and factory providers all resolve the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(owner));
        // The view model is created on the first getValue and kept in the fragment's own
        // ViewModelStore.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
        this.items = new ArrayList<>();
        this.adapter = new AttentionAdapter();
        this.page = 1;
    }

    @Override
    public final ViewBinding createBinding() {
        ApplyListFragmentBinding applyListFragmentBinding = ApplyListFragmentBinding.inflate(getLayoutInflater());
        return applyListFragmentBinding;
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        ApplyListFragmentBinding applyListFragmentBinding2 = (ApplyListFragmentBinding) viewBinding;
        Intrinsics.checkNotNullParameter(applyListFragmentBinding2, "<this>");
        applyListFragmentBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Makes items the adapter's data; the observer's notify calls use positions within it.
        this.adapter.setNewInstance(this.items);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new RelationshipLoadMoreListener(this));
        applyListFragmentBinding2.recyclerView.setAdapter(this.adapter);
        // Load-more stays off until the first result arrives; the attentions observer enables it.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        this.adapter.getLoadMoreModule().setLoadMoreView(new BrvahLoadMoreView());
        // Mode 0 makes the refresh listener reset paging on this fragment.
        applyListFragmentBinding2.swipeRefreshLayout.setOnRefreshListener(new CommentClickListener(this, 0));
        this.adapter.setOnItemChildClickListener(new AttentionChildClickListener(this));
    }

    public final void requestPage() {
        RelationshipViewModel relationshipViewModel = (RelationshipViewModel) this.viewModel.getValue();
        // The lambda reads this.page when it runs, not when requestPage is called, so it requests
        // whatever page is current at that moment.
        ViewModelLaunchKt.launch(relationshipViewModel, (scope, continuation) -> LoadAttentionsCoroutineKt.loadAttentions(scope, relationshipViewModel, this.page, continuation));
    }

    @Override
    public final void setupListeners() {
        requestPage();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((ApplyListFragmentBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        // The failure observer tests for this loading state, so only a failure of the first load
        // replaces the screen with the error view.
        stateLayout.showLoading();
    }

    @Override
    public final void observeViewModel() {
        final class AttentionsCallback extends Lambda implements Function1 {
            AttentionsCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // A null value is ignored.
                if (obj != null) {
                    ArrayList mutableList = (ArrayList) obj;
                    RelationshipFragment relationshipFragment = RelationshipFragment.this;
                    ViewBinding viewBinding = relationshipFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // Both spinners are stopped here, because a result may answer either a refresh
                    // or a load-more.
                    if (((ApplyListFragmentBinding) viewBinding).swipeRefreshLayout.isRefreshing()) {
                        ViewBinding viewBinding3 = relationshipFragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((ApplyListFragmentBinding) viewBinding3).swipeRefreshLayout.setRefreshing(false);
                    }
                    if (relationshipFragment.adapter.getLoadMoreModule().isLoading()) {
                        relationshipFragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Load-more is turned back on for every result, including the one that follows
                    // a refresh that switched it off.
                    relationshipFragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
                    ArrayList items = relationshipFragment.items;
                    // Page 1 replaces everything. The content or empty view is chosen from the new
                    // count, then the old rows are cleared before the new ones are added below.
                    if (relationshipFragment.page == 1) {
                        if (mutableList.size() > 0) {
                            ViewBinding viewBinding4 = relationshipFragment.binding;
                            Intrinsics.checkNotNull(viewBinding4);
                            StateLayout stateLayout = ((ApplyListFragmentBinding) viewBinding4).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showContent();
                        } else {
                            ViewBinding viewBinding5 = relationshipFragment.binding;
                            Intrinsics.checkNotNull(viewBinding5);
                            StateLayout stateLayout2 = ((ApplyListFragmentBinding) viewBinding5).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");

                            stateLayout2.showEmpty(null);
                        }
                        relationshipFragment.adapter.getData().clear();
                        items.clear();
                    } else if (mutableList.size() < 20) {
                        relationshipFragment.adapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    if (!mutableList.isEmpty()) {
                        items.addAll(mutableList);
                        RecyclerView.Adapter adapter = relationshipFragment.adapter;
                        // Page 1 redraws the whole list because its old rows were removed.
                        if (relationshipFragment.page == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // Example: 25 items after adding 5 gives a start of 20, where the
                            // first new row sits.
                            int iItemCount = items.size() - mutableList.size();
                            adapter.notifyItemRangeInserted(iItemCount, mutableList.size());
                        }
                    } else if (relationshipFragment.page == 1) {
                        relationshipFragment.adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ((RelationshipViewModel) this.viewModel.getValue()).attentions.observe(this, new FunctionObserver(new AttentionsCallback()));

        final class AttentionsMessageCallback extends Lambda implements Function1 {
            AttentionsMessageCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Runs when the view model reports a failure message; the message text itself is
                // never displayed.
                if (obj != null) {
                    String str = (String) obj;
                    RelationshipFragment relationshipFragment = RelationshipFragment.this;
                    ViewBinding viewBinding = relationshipFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    if (((ApplyListFragmentBinding) viewBinding).swipeRefreshLayout.isRefreshing()) {
                        ViewBinding viewBinding5 = relationshipFragment.binding;
                        Intrinsics.checkNotNull(viewBinding5);
                        ((ApplyListFragmentBinding) viewBinding5).swipeRefreshLayout.setRefreshing(false);
                    }
                    // Marks the pending load-more as failed rather than complete.
                    if (relationshipFragment.adapter.getLoadMoreModule().isLoading()) {
                        relationshipFragment.adapter.getLoadMoreModule().loadMoreFail();
                    }
                    ViewBinding viewBinding3 = relationshipFragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    // The error view replaces the list only during the initial load. Failures
                    // after content is shown leave the existing rows in place.
                    if (((ApplyListFragmentBinding) viewBinding3).stateLayout.getStatus() == Status.LOADING) {
                        ViewBinding viewBinding4 = relationshipFragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        StateLayout stateLayout = ((ApplyListFragmentBinding) viewBinding4).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showError(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ((RelationshipViewModel) this.viewModel.getValue()).attentionsMessage.observe(this, new FunctionObserver(new AttentionsMessageCallback()));
    }
}
