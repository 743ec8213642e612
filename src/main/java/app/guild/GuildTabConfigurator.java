/*
 * Tab-labelling strategy for a TabLayoutMediator that titles each tab with the string at the same
 * position in the given array.
 */
package app.guild;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.mine.ui.guild.GuildMessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GuildTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] tabList;

    public GuildTabConfigurator(String[] strArr) {
        this.tabList = strArr;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int index = GuildMessageActivity.DEFAULT_INDEX;
        String[] strArr = this.tabList;
        Intrinsics.checkNotNullParameter(strArr, "$tabList");
        // The position must be below the array length; for example, three tabs with a two-entry
        // array throw ArrayIndexOutOfBoundsException on tab 2.
        tab.setText(strArr[position]);
    }
}
