/*
 * Function reference that forwards a clicked View, with the captured activity, to
 * GuildDataActivity.onTabSelected.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InitPageInvoker extends FunctionReferenceImpl implements Function1 {

    public final GuildDataActivity activity;

    public InitPageInvoker(GuildDataActivity activity) {
        // Arity 1 matches the one View argument; the name and signature strings describe the
        // referenced function for reflection and equality.
        super(1, Intrinsics.Kotlin.class, "invoke", "initPage$invoke(Lcom/star/cosmo/mine/ui/guild/GuildDataActivity;Landroid/view/View;)V", 0);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The activity is passed explicitly because onTabSelected is static.
        GuildDataActivity.onTabSelected(activity, view);
        return Unit.INSTANCE;
    }
}
