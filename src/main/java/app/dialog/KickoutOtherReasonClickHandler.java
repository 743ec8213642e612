package app.dialog;

import android.view.View;

import app.room.dialog.KickoutReasonDialog;

/**
 * Click listener of a reason row of KickoutReasonDialog (its textFive row): hands the row's text to
 * the dialog as the kick reason, which then opens the kick-time dialog.
 */
public final class KickoutOtherReasonClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public KickoutOtherReasonClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        KickoutReasonDialog dialog = (KickoutReasonDialog) this.target;
        dialog.showReasonDialog(dialog.binding.textFive.getText().toString());
    }
}
