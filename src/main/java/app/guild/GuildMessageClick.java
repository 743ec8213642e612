/*
 * Click callback on the my-guild screen that opens the guild message page with the current guild
 * as JSON. It does nothing when no guild is loaded.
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

public final class GuildMessageClick extends Lambda implements Function1 {
    public final MyGuildActivity activity;

    public GuildMessageClick(MyGuildActivity myGuildActivity) {
        super(1);
        this.activity = myGuildActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // This guard turns a click before the guild loads into a no-op instead of an exception.
        // getGuildItem is called again below, so it must still be non-null there for the later
        // check to pass.
        if (this.activity.getGuildItem() != null) {
            Postcard postcard = RouterBuilder.build("/module_mine/GuildMessageActivity");
            GuildItem guildItem = this.activity.getGuildItem();
            Intrinsics.checkNotNullExpressionValue(guildItem, "guildItem");
            // Uses the same "extraCommon" key as the other guild routes that carry guild JSON.
            postcard.withString("extraCommon", MainKt.toJson(guildItem)).navigation(this.activity);
        }
        return Unit.INSTANCE;
    }
}
