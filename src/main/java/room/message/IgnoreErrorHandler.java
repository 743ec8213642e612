/*
 * Stateless one-argument function, shared through INSTANCE, that drops its Throwable and returns
 * Unit.
 */
package room.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        Throwable th2 = th;
        // Throws on a null argument; any non-null Throwable is simply ignored.
        Intrinsics.checkParameterIsNotNull(th2, "it");
        return Unit.INSTANCE;
    }
}
