/*
 * Handles a click on RoomConfigDialog's room control, branching on whether the user owns the room.
 * An owner gets a PkModelSwitchDialog built from the room info with a FreeModeAction callback.
 * That dialog is stored on the host as roomDialog and then shown. Anyone else gets a PkDialog
 * whose time-picked callback is a PkSeatCallback.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.star.cosmo.room.bean.RoomInfoBean;

/**
 * 房间点击
 */
public final class RoomInfoClickListener implements View.OnClickListener {
    public final boolean isOwner;
    public final RoomConfigDialog fragment;

    public RoomInfoClickListener(boolean owner, RoomConfigDialog fragment) {
        this.isOwner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RoomConfigDialog roomConfigDialog = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
        if (isOwner) {
            RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
            // Both branches require roomInfo to be set; a null value throws NullPointerException
            // at this check.
            kotlin.jvm.internal.Intrinsics.checkNotNull(roomInfoBean);
            FreeModeAction freeModeAction = new FreeModeAction(roomConfigDialog);
            PkModelSwitchDialog roomInfoDialog = new PkModelSwitchDialog(roomInfoBean, freeModeAction);
            // The dialog is kept on the host as roomDialog, and the tag used for show is read back
            // from that field.
            roomConfigDialog.roomDialog = roomInfoDialog;
            FragmentManager fragmentManagerParentFragmentManager = roomConfigDialog.getParentFragmentManager();
            PkModelSwitchDialog roomInfoDialog2 = roomConfigDialog.roomDialog;
            if (roomInfoDialog2 != null) {
                roomInfoDialog.show(fragmentManagerParentFragmentManager, roomInfoDialog2.getTag());
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomDialog");
                throw null;
            }
        }
        RoomInfoBean roomInfoBean2 = roomConfigDialog.roomInfo;
        // In this branch roomInfo is only checked for null; its value is not passed to PkDialog.
        kotlin.jvm.internal.Intrinsics.checkNotNull(roomInfoBean2);
        PkDialog roomPkDialog = new PkDialog();
        roomPkDialog.show(roomConfigDialog.getParentFragmentManager(), roomPkDialog.getTag());
        // DialogFragment.show commits its transaction asynchronously, so the callback is attached
        // before the dialog's views exist.
        roomPkDialog.onTimePicked = new PkSeatCallback(roomConfigDialog, roomPkDialog);
    }
}
