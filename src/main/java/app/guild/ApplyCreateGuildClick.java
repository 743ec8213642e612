/*
 * Click callback for the guild square screen: it takes the clicked View as its single argument and
 * routes to the apply-create-guild page, using the stored activity as the navigation context.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;

import router.RouterBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApplyCreateGuildClick extends Lambda implements Function1 {
    /**
     * Context for navigation; it is held for the lifetime of this callback.
     */
    public final GuildSqaureActivity activity;

    public ApplyCreateGuildClick(GuildSqaureActivity guildSqaureActivity) {
        super(1);
        this.activity = guildSqaureActivity;
    }

    @Override
    public final Object invoke(Object view) {
        RouterBuilder.checkedBuild((View) view, "it", "/module_mine/ApplyCreateGuildActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
