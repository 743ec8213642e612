/*
 * Runnable with a kind selector shared by two hosts: kind 0 makes the edit-profile activity save
 * its album, and any other kind lets a live-room fragment take seat 0.
 */
package app.mine.settings;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import room.roombase.coroutines.LiveRoomFragment;
import app.room.RoomManager;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCheckTask implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressCheckTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        // The kind must match the runtime type of target, because each branch casts target and a
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                EditPersonalProfileActivity editPersonalProfileActivity = (EditPersonalProfileActivity) obj;
                int marker = EditPersonalProfileActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(editPersonalProfileActivity, "this$0");
                // The caller decides when the album is saved; this task only invokes it on
                // whatever thread runs it.
                editPersonalProfileActivity.saveAlbum();
                return;
            default:
                RoomBaseFragment roomFragment = (LiveRoomFragment) obj;
                int roomMarker = 0;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                // Takes seat 0 only when the current user is not already on a seat.
                if (!RoomManager.Companion.getInstance().isSelfOnSeat()) {
                    LogUtils.a("progressHoldSeat");
                    // Called only after the on-seat check; the string above is logged just before
                    // the seat request.
                    roomFragment.enterSeat(0);
                }
                return;
        }
    }
}
