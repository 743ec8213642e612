/*
 * View binding for a FrameLayout root holding an ImageView, a TabLayout and a ViewPager2; the
 * constructor only stores the references handed to it, and getRoot returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabHostBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * No null checks are made, so the caller must have found every view first.
     */
    public TabHostBinding(FrameLayout rootLayout, ImageView imageView,
            TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
