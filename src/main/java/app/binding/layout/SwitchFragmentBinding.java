/*
 * Holds the root, the tab indicator and the pager of the switch fragment as fields; getRoot
 * returns the root to serve as the fragment's view.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding of business_fragment_switch: a tab indicator over a pager.
 */
public final class SwitchFragmentBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MagicIndicator magicIndicator;
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given; nothing checks that they come from one inflated layout.
     */
    public SwitchFragmentBinding(LinearLayoutCompat root, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
