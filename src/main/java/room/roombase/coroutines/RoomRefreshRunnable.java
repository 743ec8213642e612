package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

/**
 * Posted shortly after the Paipai room screen has entered the TRTC room: loads the seat scores
 * into the seat list and the host seat.
 */
public final class RoomRefreshRunnable implements Runnable {
    public final PaipaiRoomFragment fragment;

    public RoomRefreshRunnable(PaipaiRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getViewModel().loadSeatScores();
    }
}
