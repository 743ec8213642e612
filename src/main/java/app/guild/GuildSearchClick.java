/*
 * Click callback on the guild square that hands the activity's guild list and role to the guild
 * search page through static fields, then navigates there by route.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuildSearchClick extends Lambda implements Function1 {
    public final GuildSqaureActivity activity;

    public GuildSearchClick(GuildSqaureActivity guildSqaureActivity) {
        super(1);
        this.activity = guildSqaureActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        int previousIndex = GuildSearchActivity.selectedIndex;
        // The list is passed by reference, not copied, and it is written before navigation starts.
        GuildSearchActivity.cachedGuilds = this.activity.guildList;
        // The activity's role is stored in the field named selectedIndex.
        GuildSearchActivity.selectedIndex = this.activity.getRole();
        MyGuildItem myGuildItem = (MyGuildItem) this.activity.myGuild$delegate.getValue();
        ARouter.getInstance().getClass();
        // The square activity is the navigation context.
        ARouter.getInstance().build("/module_mine/GuildSearchActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
