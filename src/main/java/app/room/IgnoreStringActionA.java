/*
 * Shared one-argument callback that ignores its value and returns Unit; the dispatcher passes it
 * with each gift-message gif event.
 */
package app.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringActionA extends Lambda implements Function1 {
    public static final IgnoreStringActionA INSTANCE = new IgnoreStringActionA();

    public IgnoreStringActionA() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
