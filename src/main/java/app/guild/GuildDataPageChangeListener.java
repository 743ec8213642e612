/*
 * Keeps the tab strip in step with the pager. When ViewPager2 settles on a page, it selects the
 * tab view at the same index through the onTabSelected path that tab clicks also use.
 */
package app.guild;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GuildDataPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GuildDataActivity activity;


    public GuildDataPageChangeListener(GuildDataActivity guildDataActivity) {
        activity = guildDataActivity;
    }

    @Override
    public final void onPageSelected(int i2) {
        super.onPageSelected(i2);
        int i3 = GuildDataActivity.DEFAULT_TAB;
        GuildDataActivity guildDataActivity = this.activity;
        // The page position is used directly as a tabLayouts index, so the list needs an entry for
        // every page or the lookup fails.
        Object view = guildDataActivity.getTabLayouts().get(i2);
        Intrinsics.checkNotNullExpressionValue(view, "tabLayouts[position]");
        GuildDataActivity.onTabSelected(guildDataActivity, (View) view);
    }
}
