/*
 * Shows one category of party rooms as a two-column list inside a StateLayout, backed by a
 * HomeViewModel scoped to this fragment. The category id and service type come lazily from the
 * fragment arguments and are used once, in observeViewModel, to launch a refresh fetch. Results
 * arrive through the view model's morePartyList LiveData, which setupListeners observes. The
 * observer fills the adapter, updates load-more status, and switches between the empty and content
 * states. Scrolling to the end triggers a load-more listener, so the single adapter accumulates
 * pages until onDestroy clears it.
 */
package app.home;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.home.adapters.PartyGridAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.CommonLoadMoreView;
import com.star.cosmo.common.view.GridSpacingDecoration;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;
import app.home.binding.StateRecyclerBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import top.symimi.mycy.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.util.ViewModelLaunchKt;
import views.ViewFinder;

public final class PartySubPageFragment extends HiltPartySubPageFragmentBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Read once, on first access. If the fragment has no arguments the value is 0, and
     * Bundle.getInt also returns 0 when the key is absent.
     */
    public final kotlin.Lazy categoryId = kotlin.LazyKt.lazy(new Function0() {

        public final Object invoke() {
            BaseBundle arguments = PartySubPageFragment.this.getArguments();
            return arguments != null ? arguments.getInt("categoryId") : 0;
        }
    });

    /**
     * Same lazy lookup as categoryId; the result defaults to 0 when there are no arguments or no
     * key.
     */
    public final kotlin.Lazy serviceType = kotlin.LazyKt.lazy(new Function0() {

        public final Object invoke() {
            BaseBundle arguments = PartySubPageFragment.this.getArguments();
            return arguments != null ? arguments.getInt("serviceType") : 0;
        }
    });

    /**
     * Kept for the fragment's whole lifetime; its data list grows page by page, is cleared when
     * the page counter is 2, and is cleared again in onDestroy.
     */
    public final PartyGridAdapter adapter = new PartyGridAdapter(new ArrayList<>());

    public final kotlin.Lazy viewModel;

    /**
     * Wires the lazy view-model delegate. The store, the creation extras and the factory all come
     * from the owner this fragment returns, and nothing is created until getViewModel is first
     * called.
     */
    public PartySubPageFragment() {
        // HomeViewModel is scoped to this fragment, resolved lazily on first access.
        Function0 ownerProvider = new Function0() {

            public final Object invoke() {
                return PartySubPageFragment.this;
            }
        };
        // NONE mode skips synchronisation, so the owner lazy has no locking of its own.
        Lazy lazyOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {

            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProvider.invoke();
            }
        });
        // createViewModelLazy receives the HomeViewModel class plus three producers: the store,
        // the creation extras, and the factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new Function0() {

            public final Object invoke() {
                return ((androidx.lifecycle.ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            }
        }, new Function0() {

            public final Object invoke() {
                ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) lazyOwner.getValue());
                HasDefaultViewModelProviderFactory defaultOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    defaultOwner = null;
                }
                // If the owner offers no defaults, empty extras are supplied instead.
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {

            public final Object invoke() {
                ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) lazyOwner.getValue());
                HasDefaultViewModelProviderFactory defaultOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    defaultOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Falls back to the fragment's own default factory when the owner offers none or
                // returns null.
                defaultViewModelProviderFactory = PartySubPageFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    /**
     * The first call resolves the view model from this fragment's ViewModelStore; later calls
     * return the cached instance.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }


    @Override
    public final ViewBinding createBinding() {
        View view;
        // Inflated without a parent, so the root's own layout params come from the XML alone.
        view = getLayoutInflater().inflate(R.layout.home_fragment_party_sub_page, null, false);

        int viewId = R.id.rv_list;
        // If rv_list is not in the layout, this fails with a NullPointerException that names the
        // missing resource.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(viewId, view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view must be a StateLayout; it serves as both the binding root and the state
        // view.
        StateLayout layout = (StateLayout) view;
        return new StateRecyclerBinding(layout, recyclerView, layout);
    }

    @Override
    public final void initView(ViewBinding $this$initView) {
        Intrinsics.checkNotNullParameter((StateRecyclerBinding) $this$initView, "<this>");

        // Reads the fragment's stored binding rather than the parameter, so the binding must
        // already be assigned when initView runs.
        StateRecyclerBinding currentBinding = (StateRecyclerBinding) this.binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView rvList = currentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");

        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        rvList.setItemAnimator(defaultItemAnimator);

        BaseQuickAdapter adapter = this.adapter;
        rvList.setAdapter(adapter);

        float spacingDp = 11f;
        float edgeDp = 20f;
        // Two columns, with 11dp gaps and a 20dp edge value, each converted to pixels for the
        // current density.
        rvList.addItemDecoration(new GridSpacingDecoration(2, SizeUtils.dp2px(spacingDp), SizeUtils.dp2px(spacingDp), SizeUtils.dp2px(edgeDp)));

        adapter.setOnItemClickListener(new HomeListEventListener(this));

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        CommonLoadMoreView loadMoreView = new CommonLoadMoreView();
        loadMoreModule.getClass();
        loadMoreModule.setLoadMoreView(loadMoreView);
        // Load-more requests go to a MultiLoadMoreListener tagged 0 and bound to this fragment.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MultiLoadMoreListener(this, 0));
    }

    @Override
    public final void setupListeners() {
        LiveData morePartyList = getViewModel().morePartyList;
        // Observing with this fragment as the lifecycle owner stops updates once the fragment is
        // destroyed; null emissions are ignored.
        morePartyList.observe(this, new FunctionObserver(0, new Function1() {

            public final Object invoke(Object value) {
                if (value != null) {
                    PartyListBean bean = (PartyListBean) value;
                    PartySubPageFragment fragment = PartySubPageFragment.this;
                    int page = fragment.getViewModel().page;
                    BaseQuickAdapter adapter = fragment.adapter;
                    // A page counter of 2 clears the existing items first, so that response
                    // replaces the list; any other value appends to it.
                    if (page == 2) {
                        adapter.getData().clear();
                    }
                    List<PartyListBean.Room> room_list = bean.getRoom_list();
                    if (room_list != null) {
                        ArrayList list = new ArrayList();
                        for (PartyListBean.Room room : room_list) {
                            // Each room is wrapped as a multi-type entity of item type 2 before
                            // being added in one batch.
                            QuickMultipleEntity entity = new QuickMultipleEntity(2);
                            entity.setRoom(room);
                            list.add(entity);
                        }
                        adapter.addData(list);
                    }
                    boolean is_ended = bean.is_ended();
                    int zero = 0;
                    // An ended response calls loadMoreEnd(false), which stops further load-more
                    // calls; otherwise loadMoreComplete lets the next one fire.
                    if (is_ended) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    Collection<PartyListBean.Room> roomCollection = (Collection) bean.getRoom_list();
                    // With no rooms, show the empty state at half the screen height.
                    if ((roomCollection == null || roomCollection.isEmpty() ? 1 : zero) != 0 && adapter.getData().isEmpty()) {
                        StateRecyclerBinding binding = (StateRecyclerBinding) fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StateLayout stateLayout = binding.stateView;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");

                        stateLayout.showEmpty(null);
                        binding = (StateRecyclerBinding) fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ViewGroup.LayoutParams layoutParams = binding.stateView.getLayoutParams();
                        if (layoutParams != null) {
                            // For example, a 2400px screen gives the empty view a height of
                            // 1200px.
                            layoutParams.height = ScreenUtils.getScreenHeight() / 2;
                        }
                    } else {
                        // This branch also covers an empty response while earlier pages are still
                        // held, so the content stays visible.
                        StateRecyclerBinding binding2 = (StateRecyclerBinding) fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        StateLayout stateLayout2 = binding2.stateView;
                        Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                        stateLayout2.showContent();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void observeViewModel() {
        HomeViewModel model = getViewModel();
        // Reading these values here forces the lazy argument lookups, giving 0 for any that are
        // absent.
        int categoryIdValue = ((Number) this.categoryId.getValue()).intValue();
        int serviceTypeValue = ((Number) this.serviceType.getValue()).intValue();
        NoOpCallback callback = NoOpCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Launches a PartyRefreshFetch through ViewModelLaunchKt.launch, passing the service type,
        // category id and a callback that does nothing.
        ViewModelLaunchKt.launch(model, (scope, continuation) -> new PartyRefreshFetch(model, serviceTypeValue, categoryIdValue, callback).fetch(continuation));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The adapter field outlives individual callbacks, so emptying its data releases the rooms
        // it held.
        this.adapter.getData().clear();
    }
}
