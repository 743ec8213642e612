/*
 * Click callback that checks the view is non-null and does nothing else, returning Unit.
 */
package app.mine.settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickNoOp extends Lambda implements Function1 {
    /**
     * A stateless shared instance, so callers can reuse one object instead of creating a new one.
     */
    public static final ViewClickNoOp INSTANCE = new ViewClickNoOp();

    public ViewClickNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
