package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;

import app.room.RoomManager;

// Switches to the anchor role when the user already sits on a seat.
public final class SeatCheckTask implements Runnable {
    @Override
    public final void run() {
        int i = LiveRoomFragment.DEFAULT_ROLE;
        RoomManager.InstanceHolder instanceHolder = RoomManager.Companion;
        // Only acts when the room manager reports the local user already on a seat.
        if (instanceHolder.getInstance().isSelfOnSeat()) {
            LogUtils.a("userOnSeat");
            instanceHolder.getInstance().becomeAnchor();
        }
    }
}
