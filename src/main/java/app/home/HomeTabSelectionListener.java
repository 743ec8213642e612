/*
 * Forwards tab selection changes to the home tab fragment so it restyles each tab: selection
 * applies the selected style and unselection the normal one.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

public final class HomeTabSelectionListener implements TabLayout.OnTabSelectedListener {
  public final HomeTabFragment fragment;

  public HomeTabSelectionListener(HomeTabFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    int stable = HomeTabFragment.STABLE;
    fragment.updateTabStyle(tab, true);
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    int stable = HomeTabFragment.STABLE;
    fragment.updateTabStyle(tab, false);
  }

  /**
   * Reselecting a tab leaves its style as it is, since it stays selected.
   */
  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }
}
