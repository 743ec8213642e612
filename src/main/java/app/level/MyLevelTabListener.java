/*
 * Forwards tab selection changes to MyLevelActivity so it restyles both the newly selected tab and
 * the one just left.
 */
package app.level;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.level.MyLevelActivity;

public final class MyLevelTabListener implements TabLayout.OnTabSelectedListener {
    public final MyLevelActivity activity;

    public MyLevelTabListener(MyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, false);
    }
}
