/*
 * Reacts to text submitted from a MakeWishDialog by launching MakeWishCoroutine for that dialog on
 * the IO dispatcher, then returns Unit without waiting for it.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TextSubmitHandler extends Lambda implements Function1 {
    public final MakeWishDialog owner;

    public TextSubmitHandler(MakeWishDialog makeWishDialog) {
        super(1);
        this.owner = makeWishDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null String: any other type fails the cast, and null fails
        // the check.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new MakeWishCoroutine(this.owner).invoke(c));
        return Unit.INSTANCE;
    }
}
