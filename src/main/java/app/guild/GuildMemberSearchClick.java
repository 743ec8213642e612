/*
 * Click callback on the my-guild screen for member search. It puts the activity's member list in a
 * static field of the search page, then navigates there with the activity's mode and the guild as
 * JSON.
 */
package app.guild;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import router.RouterBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class GuildMemberSearchClick extends Lambda implements Function1 {
    public final MyGuildActivity activity;

    public GuildMemberSearchClick(MyGuildActivity myGuildActivity) {
        super(1);
        this.activity = myGuildActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        List<GuildMemberInfo> list = GuildMemberSearchActivity.guildMembers;
        // The list is shared by reference through a static field rather than through route extras,
        // so the search page works on the same list object as this activity.
        GuildMemberSearchActivity.guildMembers = this.activity.members;
        // The mode goes as an int under "extraContent"; the guild goes as JSON under
        // "extraCommon".
        Postcard postcard = RouterBuilder.build("/module_mine/GuildMemberSearchActivity").withInt("extraContent", this.activity.getMode());
        GuildItem guildItem = this.activity.getGuildItem();
        // If there is no guild item this throws after the static member list has already been
        // replaced.
        Intrinsics.checkNotNullExpressionValue(guildItem, "guildItem");
        postcard.withString("extraCommon", MainKt.toJson(guildItem)).navigation(this.activity);
        return Unit.INSTANCE;
    }
}
