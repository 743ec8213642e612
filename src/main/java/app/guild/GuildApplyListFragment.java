/*
 * Shows a paged list of guild join applications with pull-to-refresh and load-more. The
 * GuildViewModel is created lazily and scoped to this fragment. setupViews connects the
 * RecyclerView, its adapter, the refresh and load-more listeners and the row child-click listener.
 * setupListeners observes four view-model LiveData streams: list results, list errors,
 * status-update success and status-update errors. observeViewModel starts the first fetch and
 * shows the loading state. The items list is one shared instance read by the adapter and changed
 * by the list observer and by ApplyItemChildClickListener. A page value of 1 replaces the list,
 * and any other value appends to it.
 */
package app.guild;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.mine.adapter.GuildApplyAdapter;
import app.ui2.BaseVmFragment;
import app.binding.ApplyListFragmentBinding;
import app.home.HomeListEventListener;
import app.home.MultiLoadMoreListener;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import toast.ToastUtils;
import app.util.ViewModelLaunchKt;

public final class GuildApplyListFragment extends HiltGuildFragmentBase {

    /**
     * Set to 0 in the static block; callbacks copy it into locals.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Resolved on first getValue through the producers set up in the constructor.
     */
    public final Lazy<GuildViewModel> viewModel;
    /**
     * The same instance is handed to the adapter in setupViews, so every change to it has to be
     * followed by a matching adapter notify call.
     */
    public final ArrayList<ApplyGuildItem> items;
    public final GuildApplyAdapter adapter;
    /**
     * Sent with both the list fetch and each status update; defaults to 0.
     */
    public int guildId;
    /**
     * Starts at 1. The list observer reads it to choose between replacing the list and appending
     * to it.
     */
    public int page;

    public GuildApplyListFragment() {
        // The owner is this fragment itself, so the view model lives in the fragment's own
        // ViewModelStore rather than the activity's.
        Function0 ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return GuildApplyListFragment.this;
            }
        };
        // NONE skips synchronization; the owner is resolved on first use by whichever producer
        // runs first.
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // Three producers follow: the ViewModelStore, the CreationExtras, and the factory used to
        // build the model when the store has none yet.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(GuildApplyListFragment.this, Reflection.getOrCreateKotlinClass(GuildViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ownerLazy.getValue().getViewModelStore();
            }
        },
                new Function0<CreationExtras>() {
                    @Override
                    public final CreationExtras invoke() {
                        ViewModelStoreOwner owner = ownerLazy.getValue();
                        HasDefaultViewModelProviderFactory withExtras;
                        if (owner instanceof HasDefaultViewModelProviderFactory) {
                            withExtras = (HasDefaultViewModelProviderFactory) owner;
                        } else {
                            withExtras = null;
                        }
                        // Falls back to CreationExtras.Empty when the owner does not supply
                        // default extras.
                        return withExtras != null ? withExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public final ViewModelProvider.Factory invoke() {
                        ViewModelStoreOwner owner = ownerLazy.getValue();
                        HasDefaultViewModelProviderFactory withFactory;
                        if (owner instanceof HasDefaultViewModelProviderFactory) {
                            withFactory = (HasDefaultViewModelProviderFactory) owner;
                        } else {
                            withFactory = null;
                        }
                        ViewModelProvider.Factory factory;
                        if (withFactory != null) {
                            // Prefers the owner's default factory; if that is missing or null, the
                            // fragment's own default factory is used, and it must be non-null.
                            factory = withFactory.getDefaultViewModelProviderFactory();
                            if (factory != null) {
                                return factory;
                            }
                        }
                        factory = GuildApplyListFragment.this.getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                        return factory;
                    }
                });
        items = new ArrayList<>();
        adapter = new GuildApplyAdapter();
        // The first response after a start or refresh is treated as page 1, which replaces the
        // list.
        page = 1;
    }

    @Override
    public final ViewBinding createBinding() {
        return ApplyListFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        ApplyListFragmentBinding applyListFragmentBinding = (ApplyListFragmentBinding) binding;
        Intrinsics.checkNotNullParameter(applyListFragmentBinding, "<this>");
        applyListFragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ArrayList<ApplyGuildItem> arrayList = this.items;
        GuildApplyAdapter guildApplyAdapter = this.adapter;
        // Makes the adapter use items directly rather than a copy of it, which is why later code
        // calls notify methods after changing items.
        guildApplyAdapter.setNewInstance(arrayList);
        guildApplyAdapter.getLoadMoreModule().setOnLoadMoreListener(new MultiLoadMoreListener(this, 1));
        applyListFragmentBinding.recyclerView.setAdapter(guildApplyAdapter);
        // Load-more stays off until a first page arrives with at least 20 entries.
        guildApplyAdapter.getLoadMoreModule().setEnableLoadMore(false);
        applyListFragmentBinding.swipeRefreshLayout.setOnRefreshListener(new HomeListEventListener(this));
        // Row child taps remove the row and send an agree or object status update.
        guildApplyAdapter.setOnItemChildClickListener(new ApplyItemChildClickListener(this));
    }

    @Override
    public final void setupListeners() {
        // List results; null emissions are ignored by the check inside invoke.
        LiveData sLive = getViewModel().applyGuildList;
        final class ApplyListObserver extends Lambda implements Function1 {
            public ApplyListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    GuildDataEntity guildDataEntity = (GuildDataEntity) o;
                    int defaultValue = GuildApplyListFragment.DEFAULT_VALUE;
                    GuildApplyListFragment fragment = GuildApplyListFragment.this;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // Stops the pull-to-refresh spinner if this result answers a refresh.
                    if (((ApplyListFragmentBinding) viewBinding).swipeRefreshLayout.isRefreshing()) {
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((ApplyListFragmentBinding) viewBinding2).swipeRefreshLayout.setRefreshing(false);
                    }
                    GuildApplyAdapter guildApplyAdapter = fragment.adapter;
                    // Ends the load-more footer's loading state if this result answers a
                    // load-more.
                    if (guildApplyAdapter.getLoadMoreModule().isLoading()) {
                        guildApplyAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    int page = fragment.page;
                    ArrayList<ApplyGuildItem> arrayList = fragment.items;
                    // On page 1 a non-empty result shows content and a null or empty one shows the
                    // empty view. Either way the old items are cleared before the new ones are
                    // appended below. For example, a first page of 20 entries enables load-more,
                    // while 7 entries leave it off.
                    if (page == 1) {
                        if (guildDataEntity.getList() != null && guildDataEntity.getList().size() > 0) {
                            // 20 is taken as a full page: only a page of at least that size turns
                            // load-more on.
                            if (guildDataEntity.getList().size() >= 20) {
                                guildApplyAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            ViewBinding viewBinding2 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding2);
                            StateLayout stateLayout = ((ApplyListFragmentBinding) viewBinding2).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showContent();
                        } else {
                            ViewBinding viewBinding3 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding3);
                            StateLayout stateLayout2 = ((ApplyListFragmentBinding) viewBinding3).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");

                            stateLayout2.showEmpty(null);
                        }
                        arrayList.clear();
                        guildApplyAdapter.notifyDataSetChanged();
                    }
                    // A short or null page means no more data, so load-more is marked ended; for
                    // example, 12 entries ends it, and exactly 20 does not.
                    if (guildDataEntity.getList() == null || guildDataEntity.getList().size() < 20) {
                        guildApplyAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    Collection collection = guildDataEntity.getList();
                    boolean isEmpty;
                    if (collection != null && !collection.isEmpty()) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }
                    if (isEmpty == false) {
                        // Size taken before addAll so it is the index of the first appended item.
                        int insertStart = arrayList.size();
                        arrayList.addAll(guildDataEntity.getList());
                        if (fragment.page == 1) {
                            // Page 1 was cleared and refilled, so the whole list is redrawn
                            // instead of inserting a range.
                            guildApplyAdapter.notifyDataSetChanged();
                        } else {
                            // The start index is the old size taken before addAll, so it is the
                            // first new index. For example, 20 old + 5 new gives start 20 and
                            // count 5.
                            guildApplyAdapter.notifyItemRangeInserted(insertStart, guildDataEntity.getList().size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ApplyListObserver applyListObserver = new ApplyListObserver();
        sLive.observe(this, new LambdaObserver(applyListObserver));
        // List-load failures; the message text is not shown.
        LiveData tLive = getViewModel().applyGuildListError;
        final class LoadErrorObserver extends Lambda implements Function1 {
            public LoadErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    String str = (String) o;
                    int defaultValue = GuildApplyListFragment.DEFAULT_VALUE;
                    GuildApplyListFragment fragment = GuildApplyListFragment.this;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    if (((ApplyListFragmentBinding) viewBinding).swipeRefreshLayout.isRefreshing()) {
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((ApplyListFragmentBinding) viewBinding2).swipeRefreshLayout.setRefreshing(false);
                    }
                    GuildApplyAdapter guildApplyAdapter = fragment.adapter;
                    if (guildApplyAdapter.getLoadMoreModule().isLoading()) {
                        // Marks the load-more footer as failed, which lets the user retry from the
                        // footer.
                        guildApplyAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    ViewBinding viewBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    // The error view replaces the screen only while the layout is still in its
                    // loading state, as set by observeViewModel. A failure during a refresh or a
                    // later page keeps the rows already shown.
                    if (((ApplyListFragmentBinding) viewBinding3).stateLayout.getStatus() == Status.LOADING) {
                        ViewBinding viewBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        StateLayout stateLayout = ((ApplyListFragmentBinding) viewBinding4).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showError(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        LoadErrorObserver loadErrorObserver = new LoadErrorObserver();
        tLive.observe(this, new LambdaObserver(loadErrorObserver));
        // Any non-null value means a status update finished; it closes the dialog opened by
        // ApplyItemChildClickListener.
        LiveData qLive = getViewModel().dismissResult;
        final class DismissObserver extends Lambda implements Function1 {
            public DismissObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    int defaultValue = GuildApplyListFragment.DEFAULT_VALUE;
                    GuildApplyListFragment.this.getLoadingDialog().dismiss();
                }
                return Unit.INSTANCE;
            }
        }
        DismissObserver dismissObserver = new DismissObserver();
        qLive.observe(this, new LambdaObserver(dismissObserver));
        // Status-update failures: the message is toasted and the loading dialog closed, and the
        // removed row is not put back.
        LiveData rLive = getViewModel().dismissError;
        final class ErrorToastObserver extends Lambda implements Function1 {
            public ErrorToastObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    String str = (String) o;
                    int defaultValue = GuildApplyListFragment.DEFAULT_VALUE;
                    BaseVmFragment baseVmFragment = GuildApplyListFragment.this;
                    baseVmFragment.getClass();
                    ToastUtils.show(str);
                    baseVmFragment.getLoadingDialog().dismiss();
                }
                return Unit.INSTANCE;
            }
        }
        ErrorToastObserver errorToastObserver = new ErrorToastObserver();
        rLive.observe(this, new LambdaObserver(errorToastObserver));
    }

    @Override
    public final void observeViewModel() {
        // Starts the first fetch and sets the layout to loading; the error observer checks that
        // loading state when it decides to show the error view.
        loadApplyList();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((ApplyListFragmentBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }

    public final GuildViewModel getViewModel() {
        // The first call creates the view model through the lazy; later calls return the same one.
        return viewModel.getValue();
    }

    public final void loadApplyList() {
        GuildViewModel viewModel = getViewModel();
        // Only guildId is passed; results and failures come back through applyGuildList and
        // applyGuildListError.
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> FetchApplyListCoroutineKt.fetchApplyListCoroutine(viewModel, this.guildId, continuation));
    }

    static {
        // Static initializer for the constant read by the callbacks.
        DEFAULT_VALUE = 0;
    }
}
