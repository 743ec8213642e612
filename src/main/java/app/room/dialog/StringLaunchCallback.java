package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import lm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import xl.Unit;

/**
 * Callback given a string; the string itself is checked as non-null but its value is not used.
 */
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
        // Starts the wish submit coroutine on a fresh scope built from Dispatchers.c, so it is not
        // cancelled with the dialog.
        BuildersKt.e(CoroutineScopeKt.a(Dispatchers.c), null, 0, new WishDialogSubmitCoroutine(host, (Continuation) null), 3);
        return Unit.INSTANCE;
    }
}
