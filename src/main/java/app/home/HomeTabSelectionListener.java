package app.home;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps tab styling in step with selection; reselecting the current tab changes nothing.
 */
public final class HomeTabSelectionListener implements TabLayout.OnTabSelectedListener {
  public final HomeFragment2 fragment;

  public HomeTabSelectionListener(HomeFragment2 fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    int stable = HomeFragment2.STABLE;
    fragment.updateTabStyle(tab, true);
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    int stable = HomeFragment2.STABLE;
    fragment.updateTabStyle(tab, false);
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }
}
