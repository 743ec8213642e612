/*
 * Connects the main layout's views to typed fields. inflate inflates main_activity_main without a
 * parent and passes the root to bind, which finds the pager and the tab bar by id and builds the
 * binding. The root view has to be a LinearLayout.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import top.symimi.mycy.R;

/**
 * View binding of the main screen's layout, main_activity_main: the tab pages and the tab bar.
 */
public final class MainActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    private MainActivityMainBinding(LinearLayout rootView, ViewPager2 viewPager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.main_activity_main, null, false));
    }

    public static MainActivityMainBinding bind(View rootView) {
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (viewPager == null || tabLayout == null) {
            // When both views are missing, the message names viewPager, because it is checked
            // first. A root that is not a LinearLayout fails later, at the cast, with a
            // ClassCastException.
            int id = viewPager == null ? R.id.viewPager : R.id.tabLayout;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new MainActivityMainBinding((LinearLayout) rootView, viewPager, tabLayout);
    }
}
