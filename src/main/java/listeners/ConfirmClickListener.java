package listeners;

import android.view.View;

import app.room.listeners.BoxDecomposeDialog;

/**
 * Confirm button; kind 1: hands the box decompose dialog's count to its onConfirm (the request closes the dialog on success).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BoxDecomposeDialog dialog = (BoxDecomposeDialog) target;
        dialog.onConfirm.invoke(dialog.quantity);
    }
}
