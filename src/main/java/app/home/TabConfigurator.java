/*
 * Names each tab that a tab-layout mediator creates after the matching entry in the entity's tab
 * list.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.QuickMultipleEntity;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final QuickMultipleEntity entity;

  public TabConfigurator(QuickMultipleEntity entity) {
    super();
    this.entity = entity;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    int stable = 0;
    QuickMultipleEntity entity = this.entity;
    // The position indexes the tab list directly, so position 2 takes the third entry's name. The
    // list needs an entry for every tab.
    tab.setText(entity.getTabList().get(position).getName());
  }
}
