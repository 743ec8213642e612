/*
 * Opens a GamePurchaseCoinDialog for the host's activity when run. This happens only while the
 * host GameSingingDialog is resumed and its parent FragmentManager has not saved state. When state
 * is already saved, it logs instead of showing. The purchase dialog receives a ToastCallback bound
 * to the host.
 */
package app.room.dialog;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

/**
 * 宿主弹窗仍在前台时弹出购买弹窗
 */
public final class ShowDialogRunnable implements Runnable {
    public final GameSingingDialog dialog;
    public final CoroutineScope scope;

    /**
     * @param gameSingingDialog 宿主弹窗
     * @param coroutineScope    协程
     */
    public ShowDialogRunnable(GameSingingDialog gameSingingDialog, CoroutineScope coroutineScope) {
        dialog = gameSingingDialog;
        scope = coroutineScope;
    }

    @Override
    public final void run() {
        GameSingingDialog gameSingingDialog = dialog;
        // If the host is not resumed, running this does nothing.
        if (gameSingingDialog.isResumed()) {
            GamePurchaseCoinDialog gamePurchaseCoinDialog = new GamePurchaseCoinDialog(gameSingingDialog.activityId, new ToastCallback(gameSingingDialog));
            // Showing after state is saved would make the fragment commit throw
            // IllegalStateException. This case is logged as "isStateSaved", tagged with the
            // scope's class simple name.
            if (gameSingingDialog.getParentFragmentManager().isStateSaved()) {
                Log.e(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(scope.getClass()).getSimpleName(), "isStateSaved");
            } else {
                gamePurchaseCoinDialog.show(gameSingingDialog.getParentFragmentManager(), gamePurchaseCoinDialog.getTag());
            }
        }
    }
}
