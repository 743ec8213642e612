/*
 * Builds the Home tab's shell: a top tab strip over a pager, with the search and rank icons.
 * createBinding inflates home_fragment and fails fast if any of its five child views is missing.
 * setupViews then makes the status bar transparent, attaches the pager adapter and the tab
 * mediator, and gives every tab a custom label view. updateTabStyle switches a tab between its
 * selected look and its plain look. The view model is created lazily, on the first
 * viewModel.getValue().
 */
package app.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.home.adapters.HomePagerAdapter;
import app.home.binding.HomeFragmentBinding;
import com.star.cosmo.common.LoadingState;
import views.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.home.ui.HomeViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class HomeTabFragment extends HiltHomeTabFragmentBase<HomeFragmentBinding> {
    public static final int STABLE = 0;
    public final Lazy viewModel;

    public HomeTabFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and must only be
        // read from one thread. The view model's store, extras and factory all come from that
        // owner.
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(viewModelOwner), new CreationExtrasProvider(viewModelOwner), new FactoryProvider(this, viewModelOwner));
    }

    @NonNull
    @Override
    public final HomeFragmentBinding createBinding() {
        // The layout is inflated with no parent and is not attached; the fragment base attaches
        // the root that the binding returns.
        View view = getLayoutInflater().inflate(top.symimi.mycy.R.layout.home_fragment, null, false);
        // Tracks the id of the view being looked up, for the error message
        int id = top.symimi.mycy.R.id.iv_rank;
        ImageView ivRank = (ImageView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.iv_rank, view);
        if (ivRank != null) {
            // Each lookup runs only when the previous view was found, and id is moved on before
            // each lookup. If iv_search is missing, id still holds iv_search, and the exception
            // below names it.
            id = top.symimi.mycy.R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.iv_search, view);
            if (ivSearch != null) {
                id = top.symimi.mycy.R.id.status_bar_view;
                View statusBarView = ViewFinder.findChildViewById(top.symimi.mycy.R.id.status_bar_view, view);
                if (statusBarView != null) {
                    id = top.symimi.mycy.R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(top.symimi.mycy.R.id.tabLayout, view);
                    if (tabLayout != null) {
                        id = top.symimi.mycy.R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(top.symimi.mycy.R.id.viewPager, view);
                        if (viewPager != null) {
                            // The layout's root must be a FrameLayout, or this cast throws.
                            return new HomeFragmentBinding((FrameLayout) view, ivRank, ivSearch, statusBarView, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(@NonNull HomeFragmentBinding binding) {
        // Draws behind a transparent status bar with light icons. statusBarView sizes the spacer
        // view to the status bar height; nothing takes effect until init() runs.
        ImmersionBar it = ImmersionBar.with(this);
        it.transparentStatusBar();
        it.fullScreen(false);
        it.statusBarView(binding.statusBarView);
        it.statusBarDarkFont(false);
        it.init();

        FragmentActivity activity = getActivity();
        HomePagerAdapter adapter = activity != null ? new HomePagerAdapter(activity) : null;
        binding.viewPager.setAdapter(adapter);
        // attach creates one tab per adapter page, so it must run before the loop below, which
        // counts and decorates those tabs.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabHandler(this)).attach();
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(requireActivity()).inflate(top.symimi.mycy.R.layout.home_tab_view, null);
                TextView tabText = customView.findViewById(top.symimi.mycy.R.id.tabtext);
                // The label array must have at least as many entries as there are tabs; otherwise
                // tabList[i] throws.
                String[] tabList = getResources().getStringArray(top.symimi.mycy.R.array.home_tab_list);
                tabText.setText(tabList[i]);
                tabText.setTextColor(Color.parseColor("#B1B2BC"));
                tab.setCustomView(customView);
            }
            // The selection listener is added only after this loop, and adding it does not report
            // the tab already selected, so the first tab is styled by hand here.
            if (i == 0) updateTabStyle(tab, true);
        }
        binding.tabLayout.addOnTabSelectedListener(new HomeTabSelectionListener(this));
        binding.ivSearch.setOnClickListener(new SearchClickListener());
        binding.ivRank.setOnClickListener(new BottomBarClickListener(0));
    }

    @Override
    public final void setupListeners() {
        ((HomeViewModel) viewModel.getValue()).loadingState.observe(this, new LiveDataObserver(it -> {
            if (it != null) {
                LoadingState state = (LoadingState) it;
                int stable = STABLE;
                HomeTabFragment.this.getClass();
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Both views are looked up in the tab's custom view; a tab without one keeps its look. A
     * selected tab shows the home_tab_select_bg image behind white, bold 24sp text. An unselected
     * tab hides the image and shows grey (#B1B2BC) normal 20sp text.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        ImageView tabImgText = tab.getCustomView() != null ? tab.getCustomView().findViewById(top.symimi.mycy.R.id.tab_img_text) : null;
        TextView tabTextView = tab.getCustomView() != null ? tab.getCustomView().findViewById(top.symimi.mycy.R.id.tabtext) : null;

        if (tabImgText != null) {
            tabImgText.setVisibility(View.GONE);
        }

        if (isSelected) {
            if (tabImgText != null) {
                tabImgText.setVisibility(View.VISIBLE);
                tabImgText.setBackgroundResource(top.symimi.mycy.R.mipmap.home_tab_select_bg);
            }
            if (tabTextView != null) {
                tabTextView.setTextColor(Color.WHITE);
                tabTextView.setTypeface(null, Typeface.BOLD);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            }
        } else {
            if (tabImgText != null) {
                tabImgText.setVisibility(View.GONE);
            }
            if (tabTextView != null) {
                tabTextView.setTextColor(Color.parseColor("#B1B2BC"));
                tabTextView.setTypeface(null, Typeface.NORMAL);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }
        }
    }

}
