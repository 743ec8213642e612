/*
 * Shows the home party screen: a banner carousel above tabs whose pager pages hold room
 * categories, with pull-to-refresh. The constructor wires a lazily created HomeViewModel from the
 * supplier classes, all of which share one owner, the fragment itself. bindView attaches the
 * tab-style and refresh listeners. observeViewModel starts the spinner and launches loading.
 * setupListeners observes the view model and rebuilds the banner, pager and tabs each time a quick
 * list arrives. Each of these hooks casts the inherited binding to HomePartyBinding, so they rely
 * on it having been built by createBinding.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import com.blankj.utilcode.util.SizeUtils;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.adapters.BannerImageAdapter;
import app.home.adapters.RoomCategoryPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.room.bean.RoomCategoryBeanItem;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.util.ViewModelLaunchKt;
import app.home.binding.HomePartyBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import listener.ClickDispatcher;
import listener.RefreshListener;
import com.star.cosmo.common.LoadingState;
import top.symimi.mycy.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeFragment extends BaseHomeFragment {

    public static final int DEFAULT_TAB = 0;

    /**
     * The HomeViewModel is created on the first getValue call and the same instance is returned
     * after that.
     */
    public final Lazy<HomeViewModel> viewModel;

    /**
     * Kept so that the mediator from an earlier emission can be detached before a new one attaches
     * to the same tabs and pager.
     */
    private TabLayoutMediator tabMediator;

    /**
     * Remembers which Banner already has this fragment registered as its lifecycle observer, so
     * repeated emissions don't register it twice.
     */
    private Banner observedBanner;

    /**
     * The owner Lazy uses no synchronization, so it assumes it is only touched from one thread.
     * The store, extras and factory suppliers share this one Lazy, so all three resolve the same
     * owner.
     */
    public HomeFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentSupplier));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner),
                new ViewModelFactorySupplier(this, owner));
    }

    /**
     * Selected tabs show the tab_img_text image and use 16 sp text in common_333333. Unselected
     * tabs hide the image with GONE, so it takes no space, and use 14 sp text in color_FFA9ABA8. A
     * tab with no custom view changes nothing.
     */
    public static final void updateTabStyle(HomeFragment fragment, TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        TextView textView = null;
        ImageView imageView;
        if (customView != null) {
            imageView = (ImageView) customView.findViewById(R.id.tab_img_text);
        } else {
            imageView = null;
        }
        View textHolder = tab.getCustomView();
        if (textHolder != null) {
            textView = (TextView) textHolder.findViewById(R.id.tabtext);
        }
        Resources resources;
        int color;
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (textView != null) {
                textView.setTextSize(16.0F);
            }
            // With no tabtext view there is nothing to size or color, so only the image change
            // above applies.
            if (textView == null) {
                return;
            }
            resources = fragment.getResources();
            color = R.color.common_333333;
        } else {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setTextSize(14.0F);
            }
            if (textView == null) {
                return;
            }
            resources = fragment.getResources();
            color = R.color.color_FFA9ABA8;
        }
        textView.setTextColor(resources.getColor(color));
    }

    @Override
    public final ViewBinding createBinding() {
        return HomePartyBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        HomePartyBinding binding = (HomePartyBinding) viewBinding;
        // Tab styles change only on selection events, so tabs keep their layout style until the
        // user or the pager selects one.
        binding.tabs.addOnTabSelectedListener(new TabSelectionListener(this));
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public final void observeViewModel() {
        ((HomePartyBinding) binding).swipeRefresh.setRefreshing(true);
        HomeViewModel value = viewModel.getValue();
        // Loading runs in a coroutine started by the launch helper on this view model, so this
        // method returns before the data arrives.
        ViewModelLaunchKt.launch(value, (scope, continuation) -> LiveListWithBannerKt.LiveListWithBanner(value, continuation));
    }

    @Override
    public final void setupListeners() {
        LiveData loadingState = viewModel.getValue().loadingState;
        loadingState.observe(this, new CallbackObserver(0, value -> {
            if (value != null) {
                LoadingState currentState = (LoadingState) value;
            }
            return Unit.INSTANCE;
        }));
        LiveData refreshedQuickList = viewModel.getValue().refreshedQuickList;
        // Both observers are tied to this fragment's lifecycle. Each non-null quick list rebuilds
        // the banner and, when tab data is present, the pager and the tabs.
        refreshedQuickList.observe(this, new CallbackObserver(0, value -> {
            if (value != null) {
                List quickList = (List) value;

                // The spinner stops for every non-null emission, including an empty list, before
                // any view is rebuilt.
                RefreshStopAction refreshAction = new RefreshStopAction(this);

                refreshAction.invoke();

                // An empty list leaves the banner and the tabs exactly as they were.
                if (!quickList.isEmpty()) {

                    ArrayList<BannerBean> bannerData = new ArrayList<>();
                    // The list is positional: the first entry carries banners, the second carries
                    // tabs. A single entry that carries room categories stands for the tabs.
                    QuickMultipleEntity bannerQuickEntity = (QuickMultipleEntity) CollectionsKt.first(quickList);
                    List<RoomCategoryBeanItem> firstTabs = bannerQuickEntity.getTabList();
                    // Example: [A] where A has two categories sets tabsOnly, shows no banners, and
                    // A feeds the tabs. [A] where A has no categories shows A's banners and keeps
                    // the tabs. [A, B] shows A's banners and B's tabs.
                    boolean tabsOnly = quickList.size() == 1 && firstTabs != null && !firstTabs.isEmpty();
                    Collection<BannerBean> bannerList = tabsOnly ? null : bannerQuickEntity.getBannerList();
                    // A null or empty banner list leaves bannerData empty, so the banner gets an
                    // adapter with no pages.
                    if (bannerList != null && !bannerList.isEmpty()) {
                        bannerData.addAll(bannerQuickEntity.getBannerList());
                    }

                    // 处理首页 banner
                    BannerImageAdapter bannerAdapter = new BannerImageAdapter(bannerData);
                    // setAdapter returns the Banner itself, so the configuration chain below acts
                    // on the same view.
                    Banner banner = ((HomePartyBinding) binding).banner.setAdapter(bannerAdapter);
                    if (observedBanner != banner) {
                        banner.addBannerLifecycleObserver(this);
                        observedBanner = banner;
                    }
                    Context context = requireContext();
                    // Indicator dots are 7 dp in both the normal and selected state, and corners
                    // round at 16 dp. dp2px converts these to pixels for the screen density.
                    // Banner clicks go to ClickDispatcher.
                    banner.setIndicator(new CircleIndicator(context))
                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                            .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                            .setIndicatorWidth(SizeUtils.dp2px(7.0F), SizeUtils.dp2px(7.0F))
                            .setBannerRound(SizeUtils.dp2px(16.0F))
                            .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                            .setOnBannerListener(new ClickDispatcher(this));

                    // A one-entry list without room categories leaves the tabs as they are.
                    if (!tabsOnly && quickList.size() < 2) {
                        return Unit.INSTANCE;
                    }
                    // The tab data is the first entry in the tabs-only case and the second entry
                    // otherwise.
                    QuickMultipleEntity tabData = tabsOnly ? bannerQuickEntity : (QuickMultipleEntity) quickList.get(1);

                    FragmentActivity activity = requireActivity();
                    // The pager adapter is rebuilt with the host activity on every emission, which
                    // replaces all current pages.
                    List<RoomCategoryBeanItem> tabList = tabData.getTabList();
                    ((HomePartyBinding) binding).viewPager.setAdapter(new RoomCategoryPagerAdapter(activity, tabList));

                    TabLayout tabs = ((HomePartyBinding) binding).tabs;
                    ViewPager2 viewPager = ((HomePartyBinding) binding).viewPager;
                    // A new mediator replaces the previous one on each emission, so tab titles
                    // follow the latest tab data.
                    if (tabMediator != null) {
                        tabMediator.detach();
                    }
                    tabMediator = new TabLayoutMediator(tabs, viewPager, new TabConfigurator(tabData));
                    // attach binds the tabs to the pager's current adapter, so it has to come
                    // after setAdapter above. TabConfigurator then titles each tab from tabData.
                    tabMediator.attach();
                }
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
