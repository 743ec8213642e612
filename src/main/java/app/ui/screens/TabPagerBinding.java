/*
 * View binding for a LinearLayoutCompat root with a TabLayout, a Toolbar and a ViewPager2; the
 * constructor stores the references given, and getRoot returns the root.
 */
package app.ui.screens;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Nothing is checked for null here; the references are kept exactly as passed.
     */
    public TabPagerBinding(LinearLayoutCompat rootLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
