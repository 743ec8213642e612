/*
 * Confirmation-dialog callback for a CountMicDialog. The negative button does nothing. The
 * positive button launches CleanScoreCall in the owner's lifecycle scope and then dismisses the
 * owner's listener dialog.
 */
package app.room.dialog;

import androidx.fragment.app.DialogFragment;

import kotlinx.coroutines.BuildersKt;
import app.dialog.CommonDialog;

public final class ConfirmDialogCallback implements CommonDialog.DialogListener {
    public final CountMicDialog owner;

    public ConfirmDialogCallback(CountMicDialog countMicDialog) {
        this.owner = countMicDialog;
    }

    @Override
    public void negativeClick() {
    }

    @Override
    public void positiveClick() {
        CountMicDialog countMicDialog = this.owner;
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(countMicDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CleanScoreCall(countMicDialog));
        // The listener field may be null, and dismissal is skipped then.
        DialogFragment dialog = countMicDialog.listener;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
