package com.star.cosmo.common.view;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Passes a ViewPager2's scroll, selection and scroll-state changes on to a MagicIndicator, so the
 * tabs follow the pages.
 */
public final class PageIndicatorChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public PageIndicatorChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
