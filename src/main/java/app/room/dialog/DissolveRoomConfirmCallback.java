/*
 * Connects a CommonDialog's buttons to a RoomConfigDialog: negative dismisses the host's
 * dataLoader dialog, positive passes an empty string to the host's onNameChanged callback, and
 * either does nothing while its field is null.
 */
package app.room.dialog;

import androidx.fragment.app.DialogFragment;

import app.dialog.CommonDialog;
import kotlin.jvm.functions.Function1;

public final class DissolveRoomConfirmCallback implements CommonDialog.DialogListener {
    public final RoomConfigDialog host;

    public DissolveRoomConfirmCallback(RoomConfigDialog host) {
        this.host = host;
    }

    @Override
    public final void negativeClick() {
        DialogFragment dialog = this.host.dataLoader;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public final void positiveClick() {
        Function1 func = this.host.onNameChanged;
        if (func != null) {
            func.invoke("");
        }
    }
}
