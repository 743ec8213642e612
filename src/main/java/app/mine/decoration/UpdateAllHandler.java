/*
 * One-argument Kotlin function that ignores its argument. It posts a runnable built from the
 * activity onto the activity's content layout, so that work runs later on the view's UI-thread
 * queue rather than inside invoke. It always returns Unit.
 */
package app.mine.decoration;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateAllHandler extends Lambda implements Function1 {
    public final DecorationActivity activity;

    public UpdateAllHandler(DecorationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationActivity decorationActivity = this.activity;
        DecorationActivity.getBinding(decorationActivity).contentLayout.post(new androidx.room.q_2(decorationActivity, 1));
        return Unit.INSTANCE;
    }
}
