/*
 * Builds the party home page: a banner carousel above a tab strip whose tabs drive a ViewPager2 of
 * room-category pages, with pull-to-refresh. setupViews wires the tab restyling and the refresh
 * gesture. setupListeners observes the view model's loading state and its refreshed list.
 * observeViewModel turns the spinner on and launches CombinedWithBanner. When a refreshed list
 * arrives, RefreshedListObserver stops the spinner, rebuilds the banner from the first entry, and
 * rebuilds the pager and tabs from the room categories, replacing any earlier TabLayoutMediator.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import com.blankj.utilcode.util.SizeUtils;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.room.bean.RoomCategoryBeanItem;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.home.HomeBannerClickListener;
import app.util.ViewModelLaunchKt;
import app.home.adapters.BannerImageAdapter;
import app.home.adapters.RoomCategoryPagerAdapter;
import app.home.binding.HomePartyBinding;
import com.star.cosmo.common.LoadingState;
import top.symimi.mycy.R;

public final class PartyHomeFragment extends HiltPartyHomeFragmentBase {

    public static final int INITIAL_TAB = 0;
    /**
     * Nothing is created until the first viewModel.getValue() call, and every use below goes
     * through that call.
     */
    public final kotlin.Lazy<HomeViewModel> viewModel;
    /**
     * Kept so the next list update can detach this mediator before a new one is attached to the
     * same tabs and pager.
     */
    private TabLayoutMediator tabMediator;
    /**
     * Remembers which Banner already has this fragment registered as a lifecycle observer, so
     * repeated list updates register it only once.
     */
    private Banner observedBanner;

    public PartyHomeFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE takes no lock, so the store owner must be resolved from a
        // single thread.
        final kotlin.Lazy storeOwner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // The store, creation-extras and factory providers all read the same storeOwner lazy, so
        // all three resolve to one owner.
        final kotlin.Lazy<HomeViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(storeOwner),
                new ViewModelFactoryProvider(this, storeOwner));
        this.viewModel = viewModel;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        return HomePartyBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews(androidx.viewbinding.ViewBinding viewBinding) {
        HomePartyBinding binding = (HomePartyBinding) viewBinding;
        // Restyle tabs when the selection changes
        binding.tabs.addOnTabSelectedListener(new PartyTabSelectionListener(this));
        // Setup swipe refresh
        binding.swipeRefresh.setOnRefreshListener(new listener.RefreshListener(this));
    }

    @Override
    public final void setupListeners() {
        // Both observations are tied to this fragment's lifecycle, which it passes as the owner.
        LiveData<LoadingState> currentState = viewModel.getValue().loadingState;
        currentState.observe(this, new ObserverWrapper(0, new LoadingStateObserver()));
        LiveData<List<QuickMultipleEntity>> extendedList = viewModel.getValue().refreshedQuickList;
        extendedList.observe(this, new ObserverWrapper(0, new RefreshedListObserver()));
    }

    @Override
    public final void observeViewModel() {
        // Show swipe refresh animation
        ((HomePartyBinding) binding).swipeRefresh.setRefreshing(true);
        // Load data
        HomeViewModel vm = viewModel.getValue();
        // The spinner turned on above stays on until RefreshedListObserver receives a non-null
        // list.
        ViewModelLaunchKt.launch(vm, (scope, continuation) -> CombinedWithBannerKt.CombinedWithBanner(vm, continuation));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A selected tab shows the indicator image, loaded through Coil, with white 16sp text. An
     * unselected tab hides the image and uses grey 14sp text. A tab with no custom view is left as
     * it is, because both lookups give null.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // A missing id also gives null from findViewById, so each step below checks its view for
        // null on its own.
        ImageView tabImageView = tab.getCustomView() != null ? (ImageView) tab.getCustomView().findViewById(R.id.tab_img_text) : null;
        TextView tabTextView = tab.getCustomView() != null ? (TextView) tab.getCustomView().findViewById(R.id.tabtext) : null;

        if (isSelected) {
            if (tabImageView != null) {
                Integer indicator = R.mipmap.home_party_tab_indicator;
                // The request is enqueued and runs asynchronously, so the view becomes visible
                // right away rather than when the image finishes loading.
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(tabImageView.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(tabImageView.getContext());
                request.data(indicator);
                imageLoader.enqueue(request.target(tabImageView).build());
            }
            if (tabImageView != null) {
                tabImageView.setVisibility(View.VISIBLE);
            }
            if (tabTextView != null) {
                tabTextView.setTextSize(16);
            }
            if (tabTextView != null) {
                tabTextView.setTextColor(Color.WHITE);
            }
        } else {
            if (tabImageView != null) {
                tabImageView.setVisibility(View.GONE);
            }
            if (tabTextView != null) {
                tabTextView.setTextSize(14);
            }
            if (tabTextView != null) {
                tabTextView.setTextColor(Color.parseColor("#9e9e9e"));
            }
        }
    }

    /**
     * A non-null value that is not a LoadingState would throw ClassCastException at the cast.
     */
    private final class LoadingStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        LoadingStateObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                // The loading state is received but not shown on this page
                LoadingState state = (LoadingState) value;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds the page from a refreshed list. With entries [A, B], the banners come from A and the
     * tabs from B. With only [A] and a non-empty tab list on A, A supplies the tabs and the banner
     * is given an empty list. With only [A] and no tabs, only the banner is refreshed.
     */
    private final class RefreshedListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        RefreshedListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            if (value != null) {
                List list = (List) value;
                PartyHomeFragment fragment = PartyHomeFragment.this;
                HomePartyBinding partyBinding = (HomePartyBinding) fragment.binding;
                // The spinner stops for any non-null list, including an empty one, because this
                // check comes before the empty check.
                if (partyBinding.swipeRefresh.isRefreshing()) {
                    partyBinding.swipeRefresh.setRefreshing(false);
                }
                // The first entry carries the banners, the second one the room categories
                ArrayList bannerItems = new ArrayList<>();
                // An empty list leaves the page as it is.
                if (list.isEmpty()) {
                    return kotlin.Unit.INSTANCE;
                }
                QuickMultipleEntity bannerEntity = (QuickMultipleEntity) kotlin.collections.CollectionsKt.first(list);
                // A single entry that carries room categories stands for the tabs, not the banners.
                List<RoomCategoryBeanItem> firstTabs = bannerEntity.getTabList();
                boolean tabsOnly = list.size() == 1 && firstTabs != null && !firstTabs.isEmpty();
                // In the tabs-only case the banner adapter gets an empty list, even if the entry
                // also holds banners.
                Collection<BannerBean> bannerList = tabsOnly ? null : (Collection) bannerEntity.getBannerList();
                if (bannerList != null && !bannerList.isEmpty()) {
                    bannerItems.addAll((Collection) bannerEntity.getBannerList());
                }
                BannerImageAdapter bannerAdapter = new BannerImageAdapter(bannerItems);
                // setAdapter returns the banner itself, and its builder-style setters are chained
                // below.
                Banner banner = partyBinding.banner.setAdapter(bannerAdapter);
                if (fragment.observedBanner != banner) {
                    banner.addBannerLifecycleObserver(fragment);
                    fragment.observedBanner = banner;
                }
                Context context = fragment.requireContext();
                // Both indicator widths are 7dp and the corner radius is 16dp, each converted to
                // pixels with SizeUtils.
                banner.setIndicator(new CircleIndicator(context)).setIndicatorGravity(1)
                        .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                        .setIndicatorWidth(SizeUtils.dp2px(7.0F), SizeUtils.dp2px(7.0F)).setBannerRound(SizeUtils.dp2px(16.0F))
                        .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                        .setOnBannerListener(new HomeBannerClickListener());
                // A one-entry list without room categories leaves the tabs as they are.
                if (!tabsOnly && list.size() < 2) {
                    return kotlin.Unit.INSTANCE;
                }
                // Normally entry 1 supplies the tabs; in the tabs-only case the first entry does.
                QuickMultipleEntity tabEntity = tabsOnly ? bannerEntity : (QuickMultipleEntity) list.get(1);
                FragmentActivity activity = fragment.requireActivity();
                List<RoomCategoryBeanItem> tabList = tabEntity.getTabList();
                // A new pager adapter is set on every update, so the pages are rebuilt from
                // tabList each time.
                partyBinding.viewPager.setAdapter(new RoomCategoryPagerAdapter(activity, tabList));
                TabLayout tabs = partyBinding.tabs;
                ViewPager2 pager = partyBinding.viewPager;
                // Detaching first removes the old mediator's callbacks from the tabs and the pager
                // before the new one attaches.
                if (fragment.tabMediator != null) {
                    fragment.tabMediator.detach();
                }
                fragment.tabMediator = new TabLayoutMediator(tabs, pager, new TabConfigurator(tabEntity));
                // attach fills the TabLayout from the pager adapter, so the tab count read next
                // follows the new adapter.
                fragment.tabMediator.attach();
                int tabCount = partyBinding.tabs.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = partyBinding.tabs.getTabAt(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(tab);
                    // Tab i takes its name from entry i of the same tab list the pager adapter was
                    // built with.
                    String name = tabEntity.getTabList().get(i).getName();
                    View view = LayoutInflater.from(fragment.requireActivity())
                            .inflate(R.layout.home_party_tab_view, null);
                    ((TextView) view.findViewById(R.id.tabtext)).setText(name);
                    tab.setCustomView(view);
                    // Tab 0 starts in the selected style and every other tab in the unselected
                    // one.
                    if (i == 0) {
                        fragment.updateTabStyle(tab, true);
                    } else {
                        fragment.updateTabStyle(tab, false);
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

}
