/*
 * No-op callback that returns Unit for any value; the dispatcher passes it with each box-gift gif
 * event.
 */
package app.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringActionB extends Lambda implements Function1 {
    public static final IgnoreStringActionB INSTANCE = new IgnoreStringActionB();

    public IgnoreStringActionB() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
