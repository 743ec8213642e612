package dialogs;

import android.view.View;

import app.room.dialog.RoomConfigDialog;
import app.room.dialog.EditBgRoomDialog;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * The room-config sheet's background entry: opens EditBgRoomDialog for the room.
 * Its only caller is RoomConfigDialog (kind 3); what its other kinds did is not known.
 */
public final class HelloClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HelloClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RoomConfigDialog dialog = (RoomConfigDialog) this.target;
        RoomInfoBean roomInfo = dialog.roomInfo;
        // Room info must already be loaded, as for the dialog's other entries.
        Intrinsics.checkNotNull(roomInfo);
        EditBgRoomDialog bgDialog = new EditBgRoomDialog(roomInfo);
        bgDialog.show(dialog.getParentFragmentManager(), bgDialog.getTag());
        dialog.dismiss();
    }
}
