/*
 * Sets up a routed screen with a toolbar, a title view and a tab strip over a pager. createBinding
 * inflates the layout, requires four views and keeps three of them in a VisitorsBinding. initView
 * styles the status bar, makes the toolbar the action bar with its title shown, attaches a
 * RelationshipPagerAdapter that keeps neighbouring pages alive, and ties tabs to pages with titles
 * from a string array. initData does nothing, so nothing here moves the pager off its starting
 * page. GuildItemGetter turns the JSON text in the "extraCommon" extra into a GuildItem when it is
 * invoked.
 */
package com.star.cosmo.mine.ui.relationship;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.VisitorsBinding;
import app.ui.BaseVisitorsActivity;
import app.ui.ClickListener;
import app.ui.RelationshipPagerAdapter;
import app.ui.TabTitleConfigurator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildItem;

import com.blankj.utilcode.util.GsonUtils;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

import views.ViewFinder;

@Route(path = "/module_mine/VisitorsActivity")
public final class VisitorsActivity extends BaseVisitorsActivity{

    public static final int STABILITY = 0;

    /**
     * Created in initView; it is null until then.
     */
    public RelationshipPagerAdapter pagerAdapter;

    public VisitorsActivity() {
        // Lazy parts (guild item, view-model lookup); they are built here but not kept.
        LazyKt.lazy(new GuildItemGetter());
        new FactoryProducer(this);
        Reflection.getOrCreateKotlinClass(RelationshipViewModel.class);
        new StoreProducer(this);
        new ExtrasProducer(this);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root is cast to LinearLayoutCompat when the binding is
        // built.
        View inflate = getLayoutInflater().inflate(R.layout.mine_activity_visitors, null, false);
        // i is updated before each lookup so that, on failure, it holds the ID of the first view
        // not found.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewFinder.find(i, inflate);
        if (tabLayout != null) {
            i = R.id.title;
            // The title TextView must exist for the binding to be built, yet it is not passed to
            // VisitorsBinding; a layout without it throws an exception that names R.id.title.
            if (((TextView) ViewFinder.find(i, inflate)) != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.find(i, inflate);
                if (toolbar != null) {
                    i = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(i, inflate);
                    if (viewPager2 != null) {
                        return new VisitorsBinding((LinearLayoutCompat) inflate, tabLayout, toolbar, viewPager2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty, so unlike RelationshipActivity.initData, no intent extra chooses a starting
     * page.
     */
    @Override
    public final void initData() {}

    @Override
    public final void initView(ViewBinding binding) {
        // This only checks that the parameter is non-null and is a VisitorsBinding; the views come
        // from getBinding().
        Intrinsics.checkNotNullParameter((VisitorsBinding) binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarColor(R.color.common_033D4E);
        immersionBar.fitsSystemWindows(true);
        immersionBar.fullScreen(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Toolbar toolbar = ((VisitorsBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // Must come before getSupportActionBar(), which then returns the bar backed by this
        // toolbar. The navigation listener is set after this call because installing the toolbar
        // assigns a navigation listener of its own.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            // Unlike RelationshipActivity, the action bar title is shown on the toolbar.
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickListener(this, 0));
        this.pagerAdapter = new RelationshipPagerAdapter(this);
        ViewPager2 viewPager = ((VisitorsBinding) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        viewPager.setAdapter(this.pagerAdapter);
        // Keeps up to two pages created on each side of the current one. On page 0, pages 1 and 2
        // are also built, so moving among the first three tabs does not rebuild them. A value
        // below 1, other than the library default, throws.
        viewPager.setOffscreenPageLimit(2);
        TabLayout tabLayout = ((VisitorsBinding) getBinding()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        String[] stringArray = getResources().getStringArray(R.array.mine_visitors_record);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026ray.mine_visitors_record)");
        // Needs the adapter set above; attach() creates one tab per page and passes each tab to
        // the TabTitleConfigurator built from the titles.
        new TabLayoutMediator(tabLayout, viewPager, new TabTitleConfigurator(stringArray)).attach();
    }

    @Override
    public final void setupListeners() {}

    @Override
    public final void observeViewModel() {}

    /**
     * An inner class, so it can reach the enclosing activity's intent. The extra is read only when
     * invoke() runs, because an activity's intent is not yet set while its constructor runs.
     */
    private class GuildItemGetter extends Lambda<GuildItem> implements Function0<GuildItem> {
        public GuildItemGetter() {
            super(0);
        }

        @Override
        public final GuildItem invoke() {
            return GsonUtils.fromJson(VisitorsActivity.this.getIntent().getStringExtra("extraCommon"), GuildItem.class);
        }
    }

    /**
     * Returns the activity's default view-model factory; the not-null check throws, naming the
     * expression, if the factory is null.
     */
    public static final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final ComponentActivity activity;

        public FactoryProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Same shape, returning the activity's view-model store.
     */
    public static final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        public StoreProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Same shape, returning the activity's default creation extras.
     */
    public static final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final ComponentActivity activity;

        public ExtrasProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }
}
