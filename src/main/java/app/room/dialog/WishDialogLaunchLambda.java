/*
 * One-argument function that launches BalanceDialogCall for the host GameSingingDialog on a new
 * IO-dispatched scope, then returns Unit.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WishDialogLaunchLambda extends Lambda implements Function1 {
    public final GameSingingDialog dialog;

    /**
     * @param gameSingingDialog 宿主弹窗
     */
    public WishDialogLaunchLambda(GameSingingDialog gameSingingDialog) {
        super(1);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null String: a non-String throws ClassCastException and null
        // fails the null check. The string's content is not otherwise used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BalanceDialogCall(this.dialog));
        return Unit.INSTANCE;
    }
}
