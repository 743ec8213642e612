package tasks;

import app.room.RoomManager;
import app.room.TrtcRoomListener;

/**
 * Runs a while after the local mic was switched: the host seat and seat list are handed to the
 * listener again, so the seats show the mic state the switch left.
 */
public final class FloatWindowTimeoutTask implements Runnable {
    public final RoomManager roomManager;
    public final int kind;

    public FloatWindowTimeoutTask(RoomManager roomManager, int kind) {
        this.roomManager = roomManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        TrtcRoomListener listener = roomManager.listener;
        if (listener == null) return;
        listener.onSeatUpdated(roomManager.selfSeat);
        listener.onSeatListUpdated(roomManager.seatList);
    }
}
