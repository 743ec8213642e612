/*
 * Shows a paged list of guild feedback in a swipe-to-refresh RecyclerView wrapped in a state
 * layout. setupViews wires the adapter to the feeds list. setupListeners observes the view model's
 * feedback and feedbackError LiveData. observeViewModel starts the first request through loadFeeds
 * and shows the loading state. Results are merged into feeds according to pageNum: page 1 replaces
 * the rows, and later pages append and notify only the inserted range. Both observers stop the
 * refresh spinner and any pending load-more.
 */
package app.guild;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ApplyListFragmentBinding;
import app.mine.adapter.GuildFeedbackAdapter;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import app.util.ViewModelLaunchKt;
import androidx.viewbinding.ViewBinding;
import listener.ItemChildClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import com.drake.statelayout.Status;

import java.util.ArrayList;

public final class GuildFeedFragment extends HiltInjectedFragment {
    public static final int FIRST_PAGE = 0;

    public final Lazy viewModel;
    public int offset = 0;

    /**
     * FragmentProvider returns this fragment, so the view model is scoped to it. The three getters
     * share one owner Lazy, so store, extras and factory come from that owner. NONE mode means
     * that Lazy takes no lock.
     */
    public GuildFeedFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentProvider));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuildViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                new ViewModelFactoryGetter(this, ownerLazy));
    }

    /**
     * The list shown by the adapter. The observers change it in place and then notify the adapter.
     */
    public final ArrayList<GuildFeedback> feeds = new ArrayList<>();
    public final GuildFeedbackAdapter adapter = new GuildFeedbackAdapter();
    /**
     * Page sent by loadFeeds; the success observer treats 1 as a fresh first page.
     */
    public int pageNum = 1;

    @Override
    public final ViewBinding createBinding() {
        return ApplyListFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        ApplyListFragmentBinding b = (ApplyListFragmentBinding) binding;
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        b.recyclerView.setLayoutManager(manager);
        adapter.setNewInstance(feeds);
        // Load-more stays off until a first page arrives with at least 20 items.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this));
        b.recyclerView.setAdapter(adapter);
        b.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this));
        adapter.setOnItemChildClickListener(new ItemChildClickHandler());
    }

    @Override
    public final void setupListeners() {
        Lazy viewModel1 = viewModel;
        ObserverAdapter observerAdapter = new ObserverAdapter(0, obj -> {
            if (obj != null) {
                GuildDataEntity guildDataEntity = (GuildDataEntity) obj;
                if (binding == null) {
                    throw new NullPointerException();
                }
                ApplyListFragmentBinding binding1 = (ApplyListFragmentBinding) binding;
                // Ends a pull-to-refresh spinner on every result, so the gesture can be repeated.
                if (binding1.swipeRefreshLayout.isRefreshing()) {
                    if (binding == null) {
                        throw new NullPointerException();
                    }
                    ((ApplyListFragmentBinding) binding).swipeRefreshLayout.setRefreshing(false);
                }
                // Likewise closes a pending load-more so the footer stops showing progress.
                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Page 1 decides the overall state. A non-empty list shows content, with load-more
                // enabled only for 20 or more items. A null or empty list shows the empty view.
                if (this.pageNum == 1) {
                    if (guildDataEntity.getList() != null && !guildDataEntity.getList().isEmpty()) {
                        if (binding == null) {
                            throw new NullPointerException();
                        }
                        StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showContent();
                        adapter.getLoadMoreModule().setEnableLoadMore(guildDataEntity.getList().size() >= 20);
                    } else {
                        if (binding == null) {
                            throw new NullPointerException();
                        }

                        StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showEmpty(null);
                    }
                    // Old rows are dropped before new ones are added. With an empty result the
                    // adapter is told right away, because the add step below is skipped.
                    this.feeds.clear();
                    if (guildDataEntity.getList() == null || guildDataEntity.getList().isEmpty()) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (guildDataEntity.getList() == null || guildDataEntity.getList().size() < 20) {
                    // a page shorter than 20 items means there is nothing more to load
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                }
                if (guildDataEntity.getList() != null && !guildDataEntity.getList().isEmpty()) {
                    this.feeds.addAll(guildDataEntity.getList());
                    if (this.pageNum == 1) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // New rows sit at the end. With 20 rows shown and a second page of 7,
                        // feeds grows to 27, startIndex is 27 - 7 = 20, and rows 20 to 26 are
                        // inserted.
                        int startIndex = this.feeds.size() - guildDataEntity.getList().size();
                        adapter.notifyItemRangeInserted(startIndex, guildDataEntity.getList().size());
                    }
                }
            }
            return Unit.INSTANCE;
        });
        LiveData liveData = ((GuildViewModel) viewModel1.getValue()).feedback;
        liveData.observe(this, observerAdapter);
        Lazy viewModel2 = viewModel;
        // On any non-null error message, the refresh spinner stops and a pending load-more is
        // marked failed.
        ObserverAdapter errorAdapter = new ObserverAdapter(0, it -> {
            if (it != null) {
                if (binding == null) {
                    throw new NullPointerException();
                }
                ApplyListFragmentBinding binding1 = (ApplyListFragmentBinding) binding;
                if (binding1.swipeRefreshLayout.isRefreshing() && binding != null) {
                    ((ApplyListFragmentBinding) binding).swipeRefreshLayout.setRefreshing(false);
                }

                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                if (binding == null) {
                    throw new NullPointerException();
                }
                ApplyListFragmentBinding binding2 = (ApplyListFragmentBinding) binding;
                // The full error view replaces the list only while the initial loading state is
                // showing. A failed refresh or next page keeps the rows already on screen.
                if (binding2.stateLayout.getStatus() == Status.LOADING && binding != null) {
                    StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.showError(null);
                }
            }
            return Unit.INSTANCE;
        });
        LiveData<String> liveData2 = ((GuildViewModel) viewModel2.getValue()).feedbackError;
        liveData2.observe(this, errorAdapter);
    }

    @Override
    public final void observeViewModel() {
        // The request is launched first and the loading state is set right after. The error
        // observer checks for that LOADING status to decide whether to show the error view.
        loadFeeds();
        if (binding == null) {
            throw new NullPointerException();
        }
        StateLayout stateLayout = ((ApplyListFragmentBinding) binding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }

    public final void loadFeeds() {
        GuildViewModel guildViewModel = (GuildViewModel) viewModel.getValue();
        // offset and pageNum are copied into locals so the launched fetch uses this call's values
        // even if the fields change before it runs.
        int offset1 = offset;
        int pageNum1 = pageNum;
        ViewModelLaunchKt.launch(guildViewModel, (scope, continuation) -> new GuildNoticeFetcher(offset1, pageNum1, guildViewModel).fetch(continuation));
    }
}
