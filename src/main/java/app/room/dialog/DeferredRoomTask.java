package app.room.dialog;

import android.util.Log;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

/** Runnable shared by several callers; {@code type} selects the task. */
public final class DeferredRoomTask implements Runnable {

    /**
     * Type 0 shows the coin purchase dialog; any other value dispatches a gift message.
     */
    public final int type;

    public final Object target;

    public final Object extra;

    public DeferredRoomTask(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (taskType) {
            case 0:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) target;
                Object taskScope = extra;
                // If the fragment is not resumed the task does nothing, so a late run after pause
                // shows no dialog.
                if (gameSingingDialog.isResumed()) {
                    GamePurchaseCoinDialog gamePurchaseCoinDialog = new GamePurchaseCoinDialog(gameSingingDialog.activityId, new ToastCallback(gameSingingDialog));
                    // Showing a dialog after the state is saved would throw
                    if (gameSingingDialog.getParentFragmentManager().isStateSaved()) {
                        // The log tag is the simple class name of the task object passed as extra.
                        Log.e(Reflection.getOrCreateKotlinClass(taskScope.getClass()).getSimpleName(), "isStateSaved");
                        return;
                    } else {
                        gamePurchaseCoinDialog.show(gameSingingDialog.getParentFragmentManager(), gamePurchaseCoinDialog.getTag());
                        return;
                    }
                } else {
                    return;
                }
            default:
                // For the default type the target must be a CancellableContinuation and extra the
                // dispatcher it resumes on (a delay scheduled on a main-thread handler).
                CancellableContinuation continuation = (CancellableContinuation) target;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) extra;
                int defaultIndex = 0;
                continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
                return;
        }
    }
}
