package dialogs;

import android.view.View;

import app.room.dialog.RoomConfigDialog;
import app.room.dialog.ScreenManagerDialog;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * The room-config sheet's public-screen management entry: opens ScreenManagerDialog (close / clear the room chat).
 * Its only caller is RoomConfigDialog (kind 3); what its other kinds did is not known.
 */
public final class MuteClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MuteClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RoomConfigDialog dialog = (RoomConfigDialog) this.target;
        RoomInfoBean roomInfo = dialog.roomInfo;
        // Room info must already be loaded, as for the dialog's other entries.
        Intrinsics.checkNotNull(roomInfo);
        ScreenManagerDialog screenDialog = new ScreenManagerDialog(roomInfo);
        screenDialog.show(dialog.getParentFragmentManager(), screenDialog.getTag());
        dialog.dismiss();
    }
}
