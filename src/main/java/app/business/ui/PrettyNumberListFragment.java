/*
 * Shows a paged three-column grid of pretty numbers backed by BusinessViewModel, with
 * pull-to-refresh, load-more and per-item use or stop actions. loadData launches a fetch for the
 * current page and extraId. The fragment reacts to results and messages only in the two LiveData
 * observers set up in setupListeners, which update the shared numbers list, the adapter's
 * load-more state and the StateLayout. page starts at 1; refresh resets it to 1, load-more raises
 * it before fetching, and a message during load-more lowers it again. loadData is the only method
 * here a subclass can override.
 */
package app.business.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.GridSpacingDecoration;

import java.util.ArrayList;

import app.binding.layout.BeautifulNumberFragmentBinding;
import app.business.continuation.FetchBeautifulNumberTask;
import app.business.continuation.StopPrettyNumberCoroutine;
import app.business.continuation.UsePrettyNumberCoroutine;
import app.business.ui.RefreshListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import top.symimi.mycy.R;
import com.blankj.utilcode.util.SizeUtils;
import app.util.ViewModelLaunchKt;

public class PrettyNumberListFragment extends HiltBaseFragment {
    public static final int NO_VALUE;
    /**
     * Filter id passed to every fetch task. It stays -1 unless the arguments carry an extraCommon
     * value other than -1.
     */
    public int extraId = -1;
    /**
     * Built in the constructor but resolved on the first getViewModel call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Backing list handed to the adapter in setupViews. The observers change it in place and then
     * notify the adapter, so it must stay the same instance.
     */
    public final ArrayList<MyPrettyNumberData> numbers;
    public final MyPrettyNumberAdapter adapter;
    /**
     * One-based page number sent with each fetch.
     */
    public int page = 1;

    static {
        NO_VALUE = 0;
    }

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so it must be resolved from one thread only.
     * Both the store provider and the creation-extras provider share it, and the factory provider
     * also gets this fragment.
     */
    public PrettyNumberListFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(BusinessViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        numbers = new ArrayList<>();
        adapter = new MyPrettyNumberAdapter();
    }

    @Override
    public final ViewBinding createBinding() {
        return BeautifulNumberFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        final BeautifulNumberFragmentBinding pageBinding = (BeautifulNumberFragmentBinding) viewBinding;
        Intrinsics.checkNotNullParameter(pageBinding, "<this>");
        // Three columns; the same count is passed to GridSpacingDecoration below.
        GridLayoutManager manager = new GridLayoutManager(this.requireActivity(), 3);
        RecyclerView recyclerView = pageBinding.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(20.0f)));
        ArrayList<MyPrettyNumberData> arrayList = this.numbers;
        MyPrettyNumberAdapter myPrettyNumberAdapter = this.adapter;
        myPrettyNumberAdapter.setNewInstance(arrayList);
        myPrettyNumberAdapter.getLoadMoreModule().setOnLoadMoreListener(new PrettyNumberLoadMoreListener(this));
        recyclerView.setAdapter(myPrettyNumberAdapter);
        // Load-more stays off until a first page arrives with at least 20 items.
        myPrettyNumberAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageBinding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        myPrettyNumberAdapter.setOnItemChildClickListener(new PrettyNumberItemClickListener(this));
    }

    @Override
    public final void setupListeners() {
        LiveData liveData = this.getViewModel().myPrettyNumbers;
        final class PrettyNumbersCallback extends Lambda implements Function1 {
            public PrettyNumbersCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    ArrayList data = (ArrayList) value;
                    PrettyNumberListFragment fragment = PrettyNumberListFragment.this;
                    ViewBinding refreshCheckBinding = fragment.binding;
                    Intrinsics.checkNotNull(refreshCheckBinding);
                    // Any result ends a pull-to-refresh spinner and a pending load-more before the
                    // list is changed.
                    if (((BeautifulNumberFragmentBinding) refreshCheckBinding).swipeRefreshLayout.isRefreshing()) {
                        ViewBinding refreshBinding = fragment.binding;
                        Intrinsics.checkNotNull(refreshBinding);
                        ((BeautifulNumberFragmentBinding) refreshBinding).swipeRefreshLayout.setRefreshing(false);
                    }
                    MyPrettyNumberAdapter myPrettyNumberAdapter = fragment.adapter;
                    if (myPrettyNumberAdapter.getLoadMoreModule().isLoading()) {
                        myPrettyNumberAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    ArrayList<MyPrettyNumberData> numbers = fragment.numbers;
                    // A first-page result replaces the list. The status view switches to content
                    // or empty, and the old items are cleared before the new ones are added below.
                    if (fragment.page == 1) {
                        if (!data.isEmpty()) {
                            // A full page holds 20 items, so more may follow
                            if (data.size() >= 20) {
                                myPrettyNumberAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            ViewBinding stateBinding = fragment.binding;
                            Intrinsics.checkNotNull(stateBinding);
                            StateLayout stateLayout = ((BeautifulNumberFragmentBinding) stateBinding).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showContent();
                        } else {
                            ViewBinding stateBinding = fragment.binding;
                            Intrinsics.checkNotNull(stateBinding);
                            StateLayout stateLayout = ((BeautifulNumberFragmentBinding) stateBinding).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showEmpty(null);
                        }
                        numbers.clear();
                        myPrettyNumberAdapter.notifyDataSetChanged();
                    }
                    // Fewer than 20 items means the last page, so load-more is marked as ended and
                    // no further page is requested.
                    if (data.size() < 20) {
                        myPrettyNumberAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    // Example: page 1 with 20 items fills the list and calls notifyDataSetChanged.
                    // Page 2 with 7 items leaves 27 in the list, ends load-more, and notifies an
                    // insert of 7 rows starting at 27 - 7 = 20.
                    if (!data.isEmpty()) {
                        numbers.addAll(data);
                        if (fragment.page == 1) {
                            myPrettyNumberAdapter.notifyDataSetChanged();
                        } else {
                            myPrettyNumberAdapter.notifyItemRangeInserted(numbers.size() - data.size(), data.size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Both observers are bound to the fragment's lifecycle, so delivery stops once it is
        // destroyed.
        liveData.observe(this, new FunctionObserver(0, new PrettyNumbersCallback()));
        LiveData liveData2 = this.getViewModel().message;
        final class MessageCallback extends Lambda implements Function1 {
            public MessageCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    // Any non-null message is handled as a failure of the request in flight.
                    String message = (String) value;
                    PrettyNumberListFragment fragment = PrettyNumberListFragment.this;
                    ViewBinding refreshCheckBinding = fragment.binding;
                    Intrinsics.checkNotNull(refreshCheckBinding);
                    if (((BeautifulNumberFragmentBinding) refreshCheckBinding).swipeRefreshLayout.isRefreshing()) {
                        ViewBinding refreshBinding = fragment.binding;
                        Intrinsics.checkNotNull(refreshBinding);
                        ((BeautifulNumberFragmentBinding) refreshBinding).swipeRefreshLayout.setRefreshing(false);
                    }
                    MyPrettyNumberAdapter myPrettyNumberAdapter = fragment.adapter;
                    if (myPrettyNumberAdapter.getLoadMoreModule().isLoading()) {
                        // Marks the load as failed and steps page back, so a retry advances to
                        // the same page again.
                        --fragment.page;
                        myPrettyNumberAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    ViewBinding statusBinding = fragment.binding;
                    Intrinsics.checkNotNull(statusBinding);
                    // The error view replaces the status only while the loading view shown by
                    // observeViewModel is still up. Later failures leave the current content
                    // visible.
                    if (((BeautifulNumberFragmentBinding) statusBinding).stateLayout.getStatus() == Status.LOADING) {
                        ViewBinding stateBinding = fragment.binding;
                        Intrinsics.checkNotNull(stateBinding);
                        StateLayout stateLayout = ((BeautifulNumberFragmentBinding) stateBinding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showError(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new FunctionObserver(0, new MessageCallback()));
    }

    @Override
    public final void observeViewModel() {
        // Starts the first fetch and shows the loading state. The message observer checks for this
        // LOADING status to decide whether to show the error view.
        this.loadData();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((BeautifulNumberFragmentBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.getArguments() != null) {
            // extraId is read before super.onViewCreated runs, so any load the base class starts
            // from there already uses it.
            int n = this.requireArguments().getInt("extraCommon", -1);
            if (n != -1) {
                this.extraId = n;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public final BusinessViewModel getViewModel() {
        return (BusinessViewModel)this.viewModelLazy.getValue();
    }

    public static final void loadNextPage(PrettyNumberListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The page is raised before fetching. If a message arrives while load-more is in progress,
        // the message observer lowers it back.
        ++fragment.page;
        fragment.loadData();
    }

    public static final void handleItemChildClick(PrettyNumberListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // position indexes numbers directly, so it must match the adapter's current list; an
        // out-of-range value throws from ArrayList.get.
        MyPrettyNumberData data = fragment.numbers.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "list[position]");
        MyPrettyNumberData prettyNumber = data;
        // Only the buyPanel child reacts. An active number is stopped and any other is put to use,
        // with the loading dialog shown before either request is launched.
        if (view.getId() == R.id.buyPanel) {
            boolean actived = prettyNumber.isActived();
            MyPrettyNumberData current = fragment.numbers.get(position);
            Intrinsics.checkNotNullExpressionValue(current, "list[position]");
            MyPrettyNumberData myPrettyNumberData = current;
            if (actived) {
                LoadingViewKt.toggleVisibility(fragment.getLoadingDialog(), true);
                ViewModelLaunchKt.launch(
                        fragment.getViewModel(),
                        new StopPrettyNumberCoroutine(
                                fragment.getViewModel(),
                                myPrettyNumberData.getId(),
                                new CancelUseCallback(fragment),
                                null)
                );
            } else {
                LoadingViewKt.toggleVisibility(fragment.getLoadingDialog(), true);
                ViewModelLaunchKt.launch(
                        fragment.getViewModel(),
                        new UsePrettyNumberCoroutine(
                                fragment.getViewModel(),
                                myPrettyNumberData.getId(),
                                new UseSuccessCallback(fragment),
                                null)
                );
            }
        }
    }

    public void loadData() {
        // Launches the fetch in the view model and returns at once; nothing is read back here.
        ViewModelLaunchKt.launch(
                getViewModel(),
                new FetchBeautifulNumberTask(
                        getViewModel(),
                        page,
                        extraId,
                        null)
        );
    }

    public final void refresh() {
        // Resetting page to 1 makes the next result replace the list. loadMoreComplete first
        // clears any pending load-more state.
        page = 1;
        adapter.getLoadMoreModule().loadMoreComplete();
        loadData();
    }
}
