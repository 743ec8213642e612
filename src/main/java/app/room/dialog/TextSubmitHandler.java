package app.room.dialog;

import kotlin.jvm.functions.Function1;
import lm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xl.Unit;

/**
 * On submit, starts the make-wish coroutine; the submitted text must be non-null but is not passed
 * on.
 */
public final class TextSubmitHandler extends Lambda implements Function1 {
    public final MakeWishDialog owner;

    public TextSubmitHandler(MakeWishDialog makeWishDialog) {
        super(1);
        this.owner = makeWishDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // Launched in a new scope, so the work is not tied to the dialog's lifecycle.
        o4.h_2.e(um.b0_2.a(um.m0_2.c), null, 0, new MakeWishCoroutine(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
