/*
 * Offers a single shared, stateless instance for places that need a one-argument Function1 but
 * have nothing to do with the value.
 */
package room.roombase.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Accepts a string and does nothing with it.
public final class NoOpStringHandler extends Lambda implements Function1 {

    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-String argument fails the cast with ClassCastException, and a null string fails
        // the not-null check.
        Intrinsics.checkNotNullParameter((String) p0, "it");
        return Unit.INSTANCE;
    }
}
