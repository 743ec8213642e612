/*
 * Image-request configuration for loadImage that only checks the builder is non-null and leaves
 * the request unchanged; one shared instance serves every caller.
 */
package app.square.moments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.request.ImageRequest;
import kotlin.Unit;

public final class NoOpImageConfigB extends Lambda implements Function1 {
    /**
     * Shared instance; the lambda holds no state, so one object serves all callers.
     */
    public static final NoOpImageConfigB INSTANCE = new NoOpImageConfigB();

    public NoOpImageConfigB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageRequest.Builder) obj, "$this$loadImage");
        return Unit.INSTANCE;
    }
}
