/*
 * Holds the square tab host's views: the root frame, the tabs, the publish button and the pager.
 * The views come in through the constructor, since this class has no inflate method, and getRoot
 * returns the root frame.
 */
package app.square.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of layout square_fragment (the square tab host); SquareFragment finds the views. */
public final class SquareFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final TextView tvPublish;
    public final ViewPager2 viewPager;

    /**
     * The arguments are stored without any null check, so the caller must pass views that exist.
     */
    public SquareFragmentBinding(FrameLayout rootView, TabLayout tabLayout, TextView tvPublish, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvPublish = tvPublish;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
