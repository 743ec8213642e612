package dialogs;

import android.view.View;

import app.room.dialog.RoomConfigDialog;
import app.room.dialog.ChangePasswordDialog;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * The room-config sheet's lock entry: clears the password of a room that needs one (the entry reads
 * 解锁房间 then), else opens ChangePasswordDialog for the room password.
 * Its only caller is RoomConfigDialog (kind 4); what its other kinds did is not known.
 */
public final class OptionClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RoomConfigDialog dialog = (RoomConfigDialog) this.target;
        RoomInfoBean roomInfo = dialog.roomInfo;
        // Room info must already be loaded, as for the dialog's other entries.
        Intrinsics.checkNotNull(roomInfo);
        if (roomInfo.is_need_pwd()) {
            app.room.dialog.ClearPasswordContinuationKt.unlockRoom(dialog);
            return;
        }
        ChangePasswordDialog passwordDialog = new ChangePasswordDialog(roomInfo);
        passwordDialog.show(dialog.getParentFragmentManager(), passwordDialog.getTag());
        dialog.dismiss();
    }
}
