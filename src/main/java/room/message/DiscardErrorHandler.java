/*
 * Stateless no-op Throwable handler, shared through INSTANCE, that always returns Unit.
 */
package room.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscardErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final DiscardErrorHandler INSTANCE = new DiscardErrorHandler();

    public DiscardErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        Throwable th2 = th;
        return Unit.INSTANCE;
    }
}
