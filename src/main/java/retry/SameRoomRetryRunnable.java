package retry;

import app.room.RoomManager;
import app.room.TrtcRoomListener;

/**
 * Runs shortly after the user enters the room they are already in: the room is kept as it is, and
 * its current seats and mic state are handed again to the listener the new screen set.
 */
public final class SameRoomRetryRunnable implements Runnable {
    public final RoomManager roomManager;
    public final int attempt;

    public SameRoomRetryRunnable(RoomManager roomManager, int attempt) {
        this.roomManager = roomManager;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        TrtcRoomListener listener = roomManager.listener;
        if (listener == null) return;
        listener.onSeatListUpdated(roomManager.seatList);
        listener.onSeatUpdated(roomManager.selfSeat);
        listener.setListener(roomManager.roomState);
    }
}
