/*
 * Forwards TabLayout selection changes to HomeFragment.updateTabStyle: the newly selected tab gets
 * the selected style and the previous tab the unselected style. Reselecting the current tab does
 * nothing.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;

    public TabSelectionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab throws NullPointerException here, before any styling.
        Intrinsics.checkNotNull(tab);
        HomeFragment.updateTabStyle(fragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        HomeFragment.updateTabStyle(fragment, tab, false);
    }
}
