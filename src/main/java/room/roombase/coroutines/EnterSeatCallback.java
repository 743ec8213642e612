package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * Result of TRTCVoiceRoom.enterSeat for a tapped empty seat. The seat itself arrives through the
 * voice-room delegate's seat list, so the result is only logged, as the room's other seat
 * callbacks do.
 */
public final class EnterSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int code, String msg) {
        LogUtils.e("RoomBaseFragment", code + " " + msg);
    }
}
