/*
 * Sets each tab's text from a title array, indexed by the tab's position.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

public final class TabConfigListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] tabList;

    public TabConfigListener(String[] tabList) {
        this.tabList = tabList;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int initialPage = 0;
        String[] titles = this.tabList;
        // tabList needs one entry per tab. Position 1 reads titles[1], so an array with one title
        // throws ArrayIndexOutOfBoundsException.
        tab.setText(titles[position]);
    }
}
