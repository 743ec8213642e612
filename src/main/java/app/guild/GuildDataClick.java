/*
 * Click callback on the my-guild screen that opens the guild data page. It passes the activity's
 * current guild item, serialized to JSON, under "extraCommon".
 */
package app.guild;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import router.RouterBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuildDataClick extends Lambda implements Function1 {
    public final MyGuildActivity activity;

    public GuildDataClick(MyGuildActivity myGuildActivity) {
        super(1);
        this.activity = myGuildActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Postcard postcard = RouterBuilder.checkedBuild((View) view, "it", "/module_mine/GuildDataActivity");
        GuildItem guildItem = this.activity.getGuildItem();
        // Throws if the activity has no guild item yet, so the page opens only once a guild has
        // been loaded.
        Intrinsics.checkNotNullExpressionValue(guildItem, "guildItem");
        // Serialization happens at click time, so the page receives the guild as it is at that
        // moment.
        postcard.withString("extraCommon", MainKt.toJson(guildItem)).navigation(this.activity);
        return Unit.INSTANCE;
    }
}
