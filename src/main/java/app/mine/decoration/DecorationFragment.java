/*
 * Shows the logged-in user's backpack items of one goods type as a paged three-column grid,
 * fetched through a fragment-scoped DecorationViewModel. newInstance stores the goods type, and
 * loadGoods reads it with the current page and the user id to request one page. observeViewModel
 * starts the first load and puts the state layout into LOADING. The response callback replaces
 * goodsList on page 1 or appends to it otherwise, while finishLoading unwinds the indicators on
 * failure. page, goodsList and adapter are public and shared with UseSuccessCallback and
 * CancelUseCallback, which reset page to 1 before calling loadGoods again.
 */
package app.mine.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.view.GridSpacingDecoration;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;

import app.binding.CommonFragmentBinding;
import app.user.LoginManager;
import com.blankj.utilcode.util.SizeUtils;
import app.util.ViewModelLaunchKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class DecorationFragment extends BaseFragment<CommonFragmentBinding, DecorationViewModel> {

    // Metadata of the delegated "goodsType" property
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DecorationFragment.class, "goodsType", "getGoodsType()I", 0))
    };
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The goods type must be written here before loadGoods runs, because reading a
         * Delegates.notNull property that was never set throws IllegalStateException.
         */
        public static DecorationFragment newInstance(int i) {
            DecorationFragment decorationFragment = new DecorationFragment();
            decorationFragment.goodsTypeDelegate.setValue(decorationFragment, delegatedProperties[0], i);
            return decorationFragment;
        }
    }

    /**
     * Holds the goods type passed to newInstance; loadGoods sends it with every page request.
     */
    public final ReadWriteProperty<Object, Integer> goodsTypeDelegate = Delegates.INSTANCE.notNull();
    /**
     * Created on first access and stored in this fragment's own ViewModelStore, so it lives as
     * long as the fragment rather than the activity.
     */
    public final Lazy<DecorationViewModel> viewModel;
    public final ArrayList<GoodsItem> goodsList = new ArrayList<>();
    public final DecorationBagAdapter adapter = new DecorationBagAdapter();
    /**
     * One-based page index sent with each request. On a value of 1, the success path clears
     * goodsList and resets the state layout; any higher value appends.
     */
    public int page = 1;

    public DecorationFragment() {
        Function0<Fragment> ownerProducer = () -> this;
        // The store owner is the fragment itself, resolved lazily so that nothing is read while
        // the constructor is still running.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DecorationViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                    // Uses the owner's default creation extras when it provides them, otherwise
                    // empty extras.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    // Falls back to this fragment's own default factory when the owner offers
                    // none.
                    return getDefaultViewModelProviderFactory();
                });
    }

    @Override
    public CommonFragmentBinding createBinding() {
        return CommonFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {
        loadGoods();
        StateLayout stateLayout = this.binding.stateLayout;
        // Both finishLoading and the success path rely on this LOADING status to tell that no page
        // has been shown yet.
        stateLayout.showLoading();
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupViews(CommonFragmentBinding commonFragmentBinding) {
        CommonFragmentBinding binding = commonFragmentBinding;
        RecyclerView recyclerViewJoin = binding.recyclerView;
        recyclerViewJoin.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerViewJoin.addItemDecoration(new GridSpacingDecoration(3, SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(20.0f)));
        // The adapter is given the goodsList instance itself, which is why the load callback
        // changes goodsList directly and then only calls the notify methods.
        this.adapter.setNewInstance(this.goodsList);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new ManagerActionListener(this, 0));
        recyclerViewJoin.setAdapter(this.adapter);
        // Load-more starts off; the success path turns it on only when a first page brings at
        // least 20 items.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 0));
        this.adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    public final void loadGoods() {
        DecorationViewModel decorationViewModel = this.viewModel.getValue();
        LoginManager.Companion userManager = LoginManager.Companion;
        LoginUserInfoBean loginUserInfo = userManager.getInstance().getLoginUserInfo();
        int userId;
        // The user id falls back to 0 when nobody is logged in or the login carries no user info.
        if ((loginUserInfo != null ? loginUserInfo.getUserInfo() : null) != null) {
            LoginUserInfoBean currentLoginUserInfo = userManager.getInstance().getLoginUserInfo();
            UserInfoBean userInfo = currentLoginUserInfo != null ? currentLoginUserInfo.getUserInfo() : null;
            Integer id = userInfo != null ? userInfo.getUser_id() : null;
            userId = id;
        } else {
            userId = 0;
        }
        // The request carries the user id, the goods type and the current page, and its callback
        // merges the result into goodsList.
        ViewModelLaunchKt.launch(decorationViewModel, new UserBackpackLoader(decorationViewModel, userId, this.goodsTypeDelegate.getValue(this, delegatedProperties[0]).intValue(), this.page, new LiveRequestCallback<List<GoodsItem>>(requireActivity()) {
            @Override
            public final void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                finishLoading(DecorationFragment.this);
            }

            @Override
            public final void onSuccessful(BaseResponse<List<GoodsItem>> baseResponse) {
                // A reply that arrives but carries a non-200 code goes to finishLoading, the same
                // as a transport failure.
                if (baseResponse.getCode() == 200) {
                    List<GoodsItem> data = baseResponse.getData();
                    if (data == null) {
                        // A null data field is treated as an empty page.
                        data = Collections.emptyList();
                    }
                    // Any running pull-to-refresh or load-more indicator is stopped before the
                    // data is applied.
                    if (DecorationFragment.this.binding.swipeRefreshLayout.isRefreshing()) {
                        DecorationFragment.this.binding.swipeRefreshLayout.setRefreshing(false);
                    }
                    if (DecorationFragment.this.adapter.getLoadMoreModule().isLoading()) {
                        DecorationFragment.this.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Examples for a first page: 20 items show content and enable load-more; 7
                    // items show content and then hit loadMoreEnd; 0 items show the empty state.
                    if (DecorationFragment.this.page == 1) {
                        if (!data.isEmpty()) {
                            if (data.size() >= 20) {
                                DecorationFragment.this.adapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            StateLayout stateLayout = DecorationFragment.this.binding.stateLayout;
                            stateLayout.showContent();
                        } else {
                            StateLayout stateLayout2 = DecorationFragment.this.binding.stateLayout;
                            stateLayout2.showEmpty(null);
                        }
                        DecorationFragment.this.goodsList.clear();
                        if (data.isEmpty()) {
                            // An empty first page never reaches the addAll branch below, so the
                            // grid is told here that the cleared list has changed.
                            DecorationFragment.this.adapter.notifyDataSetChanged();
                        }
                    }
                    // A page with fewer than 20 items is taken as the last one, so the load-more
                    // footer ends.
                    if (data.size() < 20) {
                        DecorationFragment.this.adapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    if (!data.isEmpty()) {
                        DecorationFragment.this.goodsList.addAll(data);
                        if (DecorationFragment.this.page == 1) {
                            DecorationFragment.this.adapter.notifyDataSetChanged();
                        } else {
                            // The insert position is the old size. Example: 20 old items plus 20
                            // new gives start 20.
                            DecorationFragment.this.adapter.notifyItemRangeInserted(DecorationFragment.this.goodsList.size() - data.size(), data.size());
                        }
                    }
                } else {
                    baseResponse.getMsg();
                    finishLoading(DecorationFragment.this);
                }
            }
        }, null));
    }

    // Stops the refresh and load-more indicators; shows the error state if the first load is still pending
    public static final void finishLoading(DecorationFragment fragment) {
        if (fragment.binding.swipeRefreshLayout.isRefreshing()) {
            fragment.binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (fragment.adapter.getLoadMoreModule().isLoading()) {
            // The failed page is fetched again on retry, which advances the page first.
            fragment.page--;
            fragment.adapter.getLoadMoreModule().loadMoreFail();
        }
        // After a first page has succeeded, the status is CONTENT or EMPTY, so later failures
        // leave the current grid in place and only the first load can turn into the error view.
        if (fragment.binding.stateLayout.getStatus() == Status.LOADING) {
            StateLayout stateLayout = fragment.binding.stateLayout;
            stateLayout.showError(null);
        }
    }
}
