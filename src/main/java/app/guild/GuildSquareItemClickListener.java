/*
 * Opens a guild screen when a child view in a guild square row is tapped. It picks a route from
 * the activity's role and passes the guild at the tapped position, serialized to JSON, under the
 * extraCommon key. The target screen therefore receives the whole guild entry.
 */
package app.guild;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class GuildSquareItemClickListener implements OnItemChildClickListener {
    public final GuildSqaureActivity activity;

    public GuildSquareItemClickListener(GuildSqaureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        int i3 = 0;
        GuildSqaureActivity guildSqaureActivity = this.activity;
        Intrinsics.checkNotNullParameter(guildSqaureActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Role 1 goes straight to MyGuildActivity and returns, so the choice below only sees other
        // roles.
        if (guildSqaureActivity.getRole() == 1) {
            com.alibaba.android.arouter.launcher.ARouter navigation = com.alibaba.android.arouter.launcher.ARouter.getInstance();
            navigation.getClass();
            Postcard withString = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/MyGuildActivity").withString("extraCommon", MainKt.toJson(guildSqaureActivity.guildList.get(i2)));
            withString.navigation(guildSqaureActivity);
            return;
        }
        // Role 9 opens MemberRoleMyGuildActivity; every other role reaching this line opens
        // JoinGuildActivity.
        String path = (guildSqaureActivity.getRole() == 9 || guildSqaureActivity.getRole() == 1) ? "/module_mine/MemberRoleMyGuildActivity" : "/module_mine/JoinGuildActivity";
        com.alibaba.android.arouter.launcher.ARouter navigation2 = com.alibaba.android.arouter.launcher.ARouter.getInstance();
        navigation2.getClass();
        // The adapter position is used as an index into the activity's guildList, so an
        // out-of-range position fails before navigation.
        Postcard withString2 = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).withString("extraCommon", MainKt.toJson(guildSqaureActivity.guildList.get(i2)));
        withString2.navigation(guildSqaureActivity);
    }
}
