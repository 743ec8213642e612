package app.dialog;

import android.view.View;

import app.room.dialog.KickoutReasonDialog;

/**
 * Click listener of KickoutReasonDialog's cancel row (its textTwo row, tv_cancel): closes the
 * dialog without a kick, as the kick-time dialog's cancel row does.
 */
public final class KickoutCancelClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public KickoutCancelClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((KickoutReasonDialog) this.target).dismiss();
    }
}
