/*
 * Click handler that only checks the view for null and does nothing else. The shared INSTANCE
 * serves wherever a click callback is required but no action is wanted.
 */
package app.square.coroutines;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpViewClick INSTANCE = new NoOpViewClick();

    public NoOpViewClick() {
        super(1);
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return Unit.INSTANCE;
    }
}
