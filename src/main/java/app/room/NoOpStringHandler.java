/*
 * A shared, stateless callback that accepts a string and does nothing with it beyond the Kotlin
 * non-null check.
 */
package app.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Callback that ignores the string it receives. */
public final class NoOpStringHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public Unit invoke(String it) {
        // A null argument throws here rather than being ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
