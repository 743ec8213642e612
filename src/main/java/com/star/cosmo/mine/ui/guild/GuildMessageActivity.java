/*
 * Guild message screen with tabs over a ViewPager2, reached through the ARouter path below. The
 * guild to show arrives as JSON in the extraCommon intent extra and is parsed lazily into a
 * GuildItem. setupViews builds the TabPagerAdapter and links the tabs to the pager. initData then
 * writes the guild id into each GuildApplyListFragment and GuildFeedFragment the adapter holds, so
 * setupViews must run before it.
 */
package com.star.cosmo.mine.ui.guild;

import app.mine.adapter.TabPagerAdapter;
import binding.GuildMessageBinding;
import app.dialog.MenuClickHandler;
import app.guild.GuildApplyListFragment;
import app.guild.GuildFeedFragment;
import app.guild.GuildTabConfigurator;
import app.guild.HiltGuildMessageActivity;
import com.blankj.utilcode.util.GsonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

@Route(path = "/module_mine/GuildMessageActivity")
public final class GuildMessageActivity extends HiltGuildMessageActivity {

    public static final int DEFAULT_INDEX =  0;

    /**
     * Null until setupViews creates it; initData reads its fragments list.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Parsed on the first getValue and then kept. A missing or null JSON extra makes the value
     * null, which the check in initData turns into a NullPointerException.
     */
    public final Lazy guildItem;

    public GuildMessageActivity() {
        // Kotlin's lazy runs GuildItemGetter at most once per successful result, under a lock by
        // default, and caches what it returns.
        guildItem = kotlin.LazyKt.lazy(new GuildMessageActivity.GuildItemGetter());
        new FactoryGetter(this);
        Reflection.getOrCreateKotlinClass(GuildViewModel.class);
        new StoreGetter(this);
        new ExtrasGetter(this);
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.mine_activity_guild_message, null, false);
        // layoutId follows the view being looked up, so the exception names the first missing one;
        // the title view is required but not kept in the binding.
        int layoutId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            layoutId = R.id.title;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title) != null) {
                layoutId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    layoutId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        // The root is cast to LinearLayoutCompat, so the layout's root must be of
                        // that type.
                        return new GuildMessageBinding((LinearLayoutCompat) view, tabLayout, toolbar, viewPager);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(layoutId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void setupViews(final ViewBinding binding) {
        Intrinsics.checkNotNullParameter((GuildMessageBinding) binding, "<this>");
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        // The status bar gets the common_033D4E color with light icons, because dark font is
        // turned off.
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarColor(R.color.common_033D4E);
        immersionBar.fitsSystemWindows(true);
        // Leaves the navigation bar alone; like the other settings it takes effect in init(), so it
        // has to come before it.
        immersionBar.navigationBarEnable(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        final Toolbar toolbar = ((GuildMessageBinding) this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        final ActionBar supportActionBar2 = this.getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new MenuClickHandler(this,2));
        // Created here because initData does nothing while pagerAdapter is null, so this must
        // happen before initData runs.
        this.pagerAdapter = new TabPagerAdapter(this);
        final ViewPager2 viewPager = ((GuildMessageBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        viewPager.setAdapter(this.pagerAdapter);
        final TabLayout tabLayout = ((GuildMessageBinding) this.getBinding()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabLayout");
        final String[] stringArray = this.getResources().getStringArray(R.array.mine_guild_message_type);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026.mine_guild_message_type)");
        // The mediator calls GuildTabConfigurator for each tab position, with the resource string
        // array as its input; attach links tab selection and page swipes both ways.
        new TabLayoutMediator(tabLayout, viewPager, new GuildTabConfigurator(stringArray)).attach();
    }

    @Override
    public final void initData() {
        final TabPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            // For example, a GuildItem whose guild id is 42 gives the apply-list fragment guildId
            // 42 and the feed fragment offset 42.
            final GuildItem guildItem = (GuildItem) this.guildItem.getValue();
            Intrinsics.checkNotNullExpressionValue(guildItem, "guildItem");
            // Writes straight into the fragment instances the adapter already holds, so they must
            // exist before initData; fragments of any other type are skipped.
            final List<Fragment> fragments = pagerAdapter.fragments;
            for (final Fragment fragment : fragments) {
                if (fragment instanceof GuildApplyListFragment) {
                    ((GuildApplyListFragment)fragment).guildId = guildItem.getGuildId();
                }
                else {
                    if (!(fragment instanceof GuildFeedFragment)) {
                        continue;
                    }
                    ((GuildFeedFragment)fragment).offset = guildItem.getGuildId();
                }
            }
        }
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupListeners() {
    }

    final class GuildItemGetter extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // A missing extra gives null here, which Gson turns into a null GuildItem.
            final String stringExtra = GuildMessageActivity.this.getIntent().getStringExtra("extraCommon");
            final Class<GuildItem> componentType = GuildItem.class;
            return GsonUtils.fromJson(stringExtra, componentType);
        }

        GuildItemGetter() {
            super(0);
        }
    }
}
