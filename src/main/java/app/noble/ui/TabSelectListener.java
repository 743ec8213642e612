/*
 * Tab listener that moves the banner when the user picks a tab and tells the activity to restyle
 * tabs on selection and deselection. It uses the activity's miss and skipPageSelect flags so that
 * a selection caused by a swipe does not move the banner back.
 */
package app.noble.ui;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.noble.NobleActivity;

import app.binding.layout.BannerListBinding;

public final class TabSelectListener extends TabLayout.TabLayoutOnPageChangeListener implements TabLayout.OnTabSelectedListener {
    public final NobleActivity activity;
    public final BannerListBinding binding;

    public TabSelectListener(NobleActivity nobleActivity, BannerListBinding bannerListBinding, TabLayout tabLayout) {
        super(tabLayout);
        this.activity = nobleActivity;
        this.binding = bannerListBinding;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int nobleState = NobleActivity.DEFAULT_STATE;
        this.activity.tabSelected(tab, true);
        LogUtils.a("onTabSelected position:" + tab.getPosition() + ", miss:" + this.activity.miss);
        if (this.activity.miss) {
            this.activity.miss = false;
        } else {
            this.activity.skipPageSelect = true;
            // The banner item index is the tab index plus one, so tab 0 shows item 1. Setting
            // skipPageSelect first makes the resulting page callback skip reselecting the tab.
            this.binding.banner.setCurrentItem(tab.getPosition() + 1);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int nobleState = NobleActivity.DEFAULT_STATE;
        this.activity.tabSelected(tab, false);
    }
}
