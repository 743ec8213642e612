/*
 * Promotes the local user to anchor once they hold a seat: sets seat state 1, switches the voice
 * service to anchor and reports the room state.
 */
package app.room;

public final class AnchorSwitchRunnable implements java.lang.Runnable {
    public final RoomManager roomManager;

    public AnchorSwitchRunnable(RoomManager roomManager) { this.roomManager = roomManager;
    }

    @java.lang.Override
    public final void run() {
        RoomManager this_ = roomManager;
        // The state 1 guard makes repeated runs do nothing.
        if (this_.isSelfOnSeat() && this_.roomState.seatState != 1) {
            this_.roomState.seatState = 1;
            this_.voiceRoom.getVoiceRoomTRTCService().switchToAnchor(null);
            TrtcRoomListener listener = this_. listener;
            if (listener != null) {
                listener.setListener(this_.roomState);
            }
        }
    }
}
