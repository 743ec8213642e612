/*
 * Keeps PartyHomeFragment's tab looks in step with the selection: the newly selected tab gets the
 * selected style and the one left gets the plain style. Reselecting a tab changes nothing.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

public final class PartyTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final PartyHomeFragment host;

    public PartyTabSelectionListener(PartyHomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(tab);
        host.updateTabStyle(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        host.updateTabStyle(tab, false);
    }
}
