package dialogs;

import android.view.View;

import app.room.dialog.RoomConfigDialog;
import router.RouterBuilder;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * The room-config sheet's room-management entry: opens ManagerSettingActivity (/module_room/ManagerSettingActivity) for the room.
 * Its only caller is RoomConfigDialog (kind 4); what its other kinds did is not known.
 */
public final class KickClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public KickClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RoomConfigDialog dialog = (RoomConfigDialog) this.target;
        RoomInfoBean roomInfo = dialog.roomInfo;
        // Room info must already be loaded, as for the dialog's other entries.
        Intrinsics.checkNotNull(roomInfo);
        RouterBuilder.build("/module_room/ManagerSettingActivity").withInt("extraRoomID", roomInfo.getRoom_id())
                .navigation(dialog.requireActivity());
        dialog.dismiss();
    }
}
