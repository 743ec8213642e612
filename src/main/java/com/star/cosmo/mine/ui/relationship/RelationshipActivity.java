/*
 * Sets up a routed screen of swipeable pages under a tab strip and a toolbar. createBinding
 * inflates the layout and collects the three views it needs into a RelationshipBinding, and it
 * fails at once if any of them is missing. initView styles the status bar, makes the toolbar the
 * action bar, attaches a TabPagerAdapter to the pager and ties tabs to pages, with titles taken
 * from a string array. initData picks the starting page from an intent extra. initView and
 * initData reach the views through getBinding() rather than their parameters, so a binding must
 * already be held when they run.
 */
package com.star.cosmo.mine.ui.relationship;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.RelationshipBinding;
import app.ui.BaseRelationshipActivity;
import app.ui.ClickListener2;
import app.ui.TabConfigListener;
import app.ui.TabPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

import views.ViewFinder;

@Route(path = "/module_mine/RelationshipActivity")
public final class RelationshipActivity extends BaseRelationshipActivity {

    public static final int STABILITY = 0;

    /**
     * Created in initView and kept here; it is null until initView runs.
     */
    public TabPagerAdapter pagerAdapter;

    public RelationshipActivity() {
        // Parts of the view-model lookup; they are built here but not kept.
        new FactoryProducer(this);
        Reflection.getOrCreateKotlinClass(RelationshipViewModel.class);
        new StoreProducer(this);
        new ExtrasProducer(this);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached to one; the root must be a LinearLayoutCompat,
        // since it is cast to one when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.mine_activity_relationship, null, false);
        // i is set to each ID just before its lookup, so on failure it names the first missing
        // view: if the tab strip is found but the toolbar is not, i holds R.id.toolbar and the
        // exception message carries the toolbar's resource name.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewFinder.find(i, inflate);
        if (tabLayout != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.find(i, inflate);
            if (toolbar != null) {
                i = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(i, inflate);
                if (viewPager2 != null) {
                    return new RelationshipBinding((LinearLayoutCompat) inflate, tabLayout, toolbar, viewPager2);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding binding) {
        // This only checks that the parameter is non-null and is a RelationshipBinding; the views
        // below are read from getBinding() instead.
        Intrinsics.checkNotNullParameter((RelationshipBinding) binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarColor(R.color.common_033D4E);
        immersionBar.fitsSystemWindows(true);
        // Written between the other settings and the final init() call, which is where the settings
        // take effect.
        immersionBar.fullScreen(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Toolbar toolbar = ((RelationshipBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // Must come before the getSupportActionBar() calls so that they see the bar backed by this
        // toolbar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        // Set after setSupportActionBar, because installing the toolbar as the action bar gives it
        // its own navigation listener, which would replace one set earlier.
        toolbar.setNavigationOnClickListener(new ClickListener2(this, 0));
        this.pagerAdapter = new TabPagerAdapter(this);
        ViewPager2 viewPager = ((RelationshipBinding) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        // The adapter must be set before the mediator below is attached, because
        // TabLayoutMediator.attach() throws if the pager has no adapter.
        viewPager.setAdapter(this.pagerAdapter);
        TabLayout tabLayout = ((RelationshipBinding) getBinding()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        String[] stringArray = getResources().getStringArray(R.array.mine_relationship);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026.array.mine_relationship)");
        // The mediator creates one tab per adapter page and hands each tab to the
        // TabConfigListener built from the titles array.
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigListener(stringArray)).attach();
    }

    @Override
    public final void setupListeners() {}

    @Override
    public final void observeViewModel() {}

    /**
     * Opens on the page given by the int extra "extraCommon", or on page 0 when the extra is
     * absent; ViewPager2 clamps an index past the last page, so with two pages an extra of 5 shows
     * page 1.
     */
    @Override
    public final void initData() {
        ((RelationshipBinding) getBinding()).viewPager.setCurrentItem(getIntent().getIntExtra("extraCommon", 0));
    }

    /**
     * Returns the activity's default view-model factory; the not-null check throws, naming the
     * expression, if the activity returns null.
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
     * Same pattern, returning the activity's view-model store.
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
     * Same pattern, returning the default creation extras that the activity hands to a factory.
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
