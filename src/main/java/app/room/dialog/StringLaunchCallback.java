/*
 * Turns a string callback from MakeWishDialog into a background submit. The string is only checked
 * for null, and each call launches wishDialogSubmitCoroutine for the host dialog on an
 * IO-dispatched scope.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class StringLaunchCallback extends Lambda implements Function1 {
    public final MakeWishDialog host;

    public StringLaunchCallback(MakeWishDialog host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Starts the wish submit coroutine on a fresh scope built from Dispatchers.getIO(), so it is not
        // cancelled with the dialog.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> WishDialogSubmitCoroutineKt.wishDialogSubmitCoroutine(host, c));
        // Returns at once, because the submit runs asynchronously and its outcome is not reported
        // back here.
        return Unit.INSTANCE;
    }
}
