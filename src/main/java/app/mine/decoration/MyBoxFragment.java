/*
 * Fragment that lists box items in a three-column grid with pull-to-refresh. Its view model is
 * scoped to the fragment itself: FragmentProvider and OwnerProvider resolve the owner once, and
 * the store, extras and factory providers read it from that shared lazy. observeViewModel shows
 * the loading state and makes the first request. BoxListCallback then fills items or calls
 * finishRequest, and ComposesCallback triggers a reload after a compose.
 */
package app.mine.decoration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonFragmentBinding;
import app.room.listeners.BoxComposeDialog;
import app.room.listeners.BoxDecomposeDialog;
import app.room.listeners.BoxSelectDialog;
import com.blankj.utilcode.util.SizeUtils;
import app.util.ViewModelLaunchKt;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.GridSpacingDecoration;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import java.util.ArrayList;

public final class MyBoxFragment extends HiltBaseFragment<CommonFragmentBinding, DecorationViewModel> {

    public int pending;
    public static final Companion companion;
    /**
     * Backing list for the grid; BoxListCallback clears and refills it on each successful load.
     */
    public final ArrayList<BoxItemBean.Item> items;
    public final DecorationItemAdapter adapter;
    public BoxDecomposeDialog decomposeDialog;
    /**
     * ComposesCallback dismisses this after a successful compose; it may be null.
     */
    public BoxComposeDialog composeDialog;
    public BoxSelectDialog selectDialog;
    /**
     * Created on the first getValue, which loadBoxData makes.
     */
    public final kotlin.Lazy<DecorationViewModel> viewModel;
    public static final kotlin.reflect.KProperty<Object>[] propertyRefs;

    public static final class Companion {
    }

    /** Stops refreshing and loading more; while still loading, shows the error state with the given message. */
    public static final void finishRequest(MyBoxFragment fragment, String str) {
        if (fragment.getMBinding().swipeRefreshLayout.isRefreshing()) {
            fragment.getMBinding().swipeRefreshLayout.setRefreshing(false);
        }
        DecorationItemAdapter decorationItemAdapter = fragment.adapter;
        if (decorationItemAdapter.getLoadMoreModule().isLoading()) {
            decorationItemAdapter.getLoadMoreModule().loadMoreFail();
        }
        // The error view replaces the screen only during the initial load. Once content or the
        // empty view is shown, later failures just stop the indicators.
        if (fragment.getMBinding().stateLayout.getStatus() == com.drake.statelayout.Status.LOADING) {
            BoxErrorViewUpdater errorViewUpdater = new BoxErrorViewUpdater(fragment, str);
            StateLayout stateLayout = fragment.getMBinding().stateLayout;
            stateLayout.getClass();
            // Registers BoxErrorViewUpdater with the message before showError, so it is already in
            // place when the error view appears.
            stateLayout.onError(errorViewUpdater);
            StateLayout stateLayout2 = fragment.getMBinding().stateLayout;
            stateLayout2.showError(null);
        }
    }

    static {
        kotlin.reflect.KProperty[] refs = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(MyBoxFragment.class, "category", "getCategory()I", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(property);
        refs[0] = property;
        propertyRefs = refs;
        companion = new Companion();
    }

    public MyBoxFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE makes this lazy unsynchronized, so it must only be read from
        // one thread.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // All three providers share that owner lazy, so the store, creation extras and factory all
        // come from this fragment.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DecorationViewModel.class),
                new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
        pending = 0;
        items = new ArrayList();
        adapter = new DecorationItemAdapter();
    }

    @Override
    public final CommonFragmentBinding createBinding() {
        CommonFragmentBinding inflate = CommonFragmentBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void setupViews(CommonFragmentBinding binding) {
        // Three columns; the decoration also takes span 3 and the 10, 10 and 20 dp values
        // converted to pixels.
        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 3);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(
                new GridSpacingDecoration(3, SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(20.0f)));
        ArrayList<BoxItemBean.Item> arrayList = items;
        DecorationItemAdapter adapter = this.adapter;
        adapter.setNewInstance(arrayList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new BoxLoadMoreListener(this));
        recyclerView.setAdapter(adapter);
        // Load-more is switched off after its listener is set, so BoxLoadMoreListener does not
        // fire unless load-more is enabled again.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        // Pull-to-refresh repeats the same request, and BoxListCallback or finishRequest stops the
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadBoxData);
        adapter.setOnItemClickListener(new ItemClickDialogListener(this));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
        StateLayout stateLayout = getMBinding().stateLayout;
        // Must come before loadBoxData, because finishRequest shows the error view only while the
        // layout status is LOADING.
        stateLayout.showLoading();
        loadBoxData();
    }

    public final void loadBoxData() {
        DecorationViewModel decorationViewModel = viewModel.getValue();
        // Each call builds a new BoxListCallback for the current activity. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        ItemBagLoader request = new ItemBagLoader(decorationViewModel, 1, new BoxListCallback(this,
                requireActivity()));
        ViewModelLaunchKt.launch(decorationViewModel, request);
    }

}
