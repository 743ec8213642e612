/*
 * Wraps a tab-click callback for the guild data screen. invoke casts its argument to View, rejects
 * null, forwards it with the activity to GuildDataActivity.onTabSelected and returns Unit.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GuildDataFooterClick extends FunctionReferenceImpl implements Function1 {
    public GuildDataFooterClick(GuildDataActivity guildDataActivity) {
        // Arity 1 matches invoke's one argument; the activity is stored so onTabSelected always
        // gets the screen this instance was built for.
        super(1, Intrinsics.Kotlin.class, "invoke", "initPage$invoke(Lcom/star/cosmo/mine/ui/guild/GuildDataActivity;Landroid/view/View;)V", 0);
        this.activity = guildDataActivity;
    }

    public final GuildDataActivity activity;

    @Override
    public final Object invoke(Object p0) {
        View p02 = (View) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        GuildDataActivity.onTabSelected(activity, p02);
        return Unit.INSTANCE;
    }
}
