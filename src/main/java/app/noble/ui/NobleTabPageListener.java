/*
 * Page listener that keeps the tab strip in step with banner swipes. It shares two flags with
 * NobleActivity and TabSelectListener: skipPageSelect marks a page change that a tab click caused,
 * and miss marks a tab selection that a swipe caused. Together they stop either side from echoing
 * the other's change back.
 */
package app.noble.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.noble.NobleActivity;
import com.youth.banner.listener.OnPageChangeListener;

import app.binding.layout.BannerListBinding;

public final class NobleTabPageListener implements OnPageChangeListener {
    public final NobleActivity activity;
    public final BannerListBinding binding;

    public NobleTabPageListener(NobleActivity nobleActivity, BannerListBinding bannerListBinding) {
        this.activity = nobleActivity;
        this.binding = bannerListBinding;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.a("onPageScrolled position:" + position);
    }

    @Override
    public void onPageSelected(final int position) {
        // A page change caused by a tab click only clears the flag, because the tabs already
        // match.
        if (this.activity.skipPageSelect) {
            this.activity.skipPageSelect = false;
        } else {
            LogUtils.a("onPageSelected position:" + position + "}");
            this.binding.tabLayout.setScrollPosition(position, 0.0f, false, true);
            this.activity.miss = true;
            TabLayout tabLayout = this.binding.tabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(position), false);
        }
        // PageSelectedTask runs 350 ms later on the main thread after every selection, whichever
        // branch ran.
        new Handler(Looper.getMainLooper()).postDelayed(new PageSelectedTask(position, this.binding, this.activity), 350L);
    }
}
