/*
 * Voice-room action callback that only logs the code and message under a seat-list-empty message,
 * and changes no state.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class SeatListEmptyCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int code, String msg) {
        int flag = RoomBaseActivity.DEFAULT_FLAG;
        LogUtils.e("seat list is empty", code, msg);
    }
}
