/*
 * Supplies tab labels to a TabLayoutMediator by looking up each tab's position in the title array
 * given at construction.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

public final class TabTitleConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
	public final String[] tabTitles;

	public TabTitleConfigurator(String[] strings) {
		this.tabTitles = strings;
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
		int initialPage = 0;
		String[] titles = tabTitles;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titles, "$tabList");
		// The position must lie inside the array, e.g. position 1 gets titles[1]; a shorter array
		// throws ArrayIndexOutOfBoundsException.
		tab.setText(titles[position]);
	}
}
