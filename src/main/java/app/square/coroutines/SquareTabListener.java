/*
 * Forwards tab selection changes to SquareFragment.styleTab. A newly selected tab gets the
 * selected look, the tab being left gets the unselected look, and reselecting the current tab
 * changes nothing.
 */
package app.square.coroutines;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SquareTabListener implements TabLayout.OnTabSelectedListener {
    public final SquareFragment fragment;

    public SquareTabListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab throws here before any styling.
        Intrinsics.checkNotNull(tab);
        this.fragment.styleTab(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        this.fragment.styleTab(tab, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
