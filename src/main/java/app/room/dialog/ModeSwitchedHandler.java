/*
 * Completion callback that FreeModeAction gives to updateRoomConfig. It ignores its numeric
 * argument, toasts a success message and dismisses the dialog's roomDialog. If roomDialog was
 * never assigned, it throws UninitializedPropertyAccessException instead of dismissing.
 */
package app.room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;

public final class ModeSwitchedHandler extends Lambda implements Function1 {
    public final RoomConfigDialog dialog;

    public ModeSwitchedHandler(RoomConfigDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ToastUtils.showMessage("切换派对模式成功");
        BottomSheetDialogFragment roomDialog = this.dialog.roomDialog;
        if (roomDialog != null) {
            roomDialog.dismiss();
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("roomDialog");
            throw null;
        }
    }
}
