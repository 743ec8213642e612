/*
 * Forwards a choice from ModeChoiceDialog to RoomConfigDialog.onModeChanged, passing 2 for apply
 * and 1 for free, and then shows a toast naming the mode. When onModeChanged is null, only the
 * toast appears.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;

public final class ModeDialogListener implements ModeChoiceDialog.ModeCallback {
    public final RoomConfigDialog dialog;

    public ModeDialogListener(RoomConfigDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRequestMode() {
        Function1<? super Integer, Unit> function1 = this.dialog.onModeChanged;
        if (function1 != null) {
            function1.invoke(2);
        }
        ToastUtils.showMessage("申请模式");
    }

    @Override
    public final void onFreeMode() {
        Function1<? super Integer, Unit> function1 = this.dialog.onModeChanged;
        if (function1 != null) {
            function1.invoke(1);
        }
        ToastUtils.showMessage("自由模式");
    }
}
