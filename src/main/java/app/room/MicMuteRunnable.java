/*
 * Applies one user's microphone mute change: it tells the listener first, then updates the
 * matching seat state and publishes that update.
 */
package app.room;

import com.star.cosmo.room.bean.SeatBean;

import java.util.List;
import java.util.Objects;

public final class MicMuteRunnable implements java.lang.Runnable {
    public final RoomManager roomManager;
    public final java.lang.String userId;
    public final boolean isMute;

    public MicMuteRunnable(RoomManager roomManager, String userId, boolean isMute) {this.roomManager = roomManager;
this.userId = userId;
this.isMute = isMute;
    }

    @java.lang.Override
    public final void run() {
        RoomManager this_ = roomManager;

        TrtcRoomListener listener = this_.listener;
        String userId = this.userId;
        boolean isMute = this.isMute;
        if (listener != null) {
            listener.onUserMicrophoneMute(userId, isMute);
        }

        // 根据userId更新麦位静音状态
        if (Objects.equals(userId, this_.selfSeat.getUserId())) {
            // The user's own seat is checked first. When it matches, the seat list is left
            // untouched and only onSeatUpdated fires; Objects.equals lets a null userId match a
            // null seat id.
            this_.selfSeat.setUserMute(isMute);
            TrtcRoomListener seatListener = this_.listener;
            if (seatListener != null) {
                seatListener.onSeatUpdated(this_.selfSeat);
            }
        } else {
            List<SeatBean> seatList = this_.seatList;
            int size = seatList.size();
            // Every entry with this user id is updated, not just the first, and with no match
            // onSeatListUpdated still fires with the unchanged list.
            for (int i = 0; i < size; i++) {
                if (Objects.equals(seatList.get(i).getUserId(), userId)) {
                    seatList.get(i).setUserMute(isMute);
                }
            }
            this_.seatList = seatList;
            TrtcRoomListener seatListener = this_.listener;
            if (seatListener != null) {
                seatListener.onSeatListUpdated(seatList);
            }
            android.util.Log.i("oooooo", "onUserMicrophoneMute");
        }


    }
}
