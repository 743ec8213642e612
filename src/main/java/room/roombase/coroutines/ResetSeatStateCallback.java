/*
 * Voice-room action callback that logs the code and message under the RoomBaseFragment tag. It
 * then sets the shared RoomManager room state's seatState to 0 and micState to 3. These writes
 * happen whatever the code is.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import app.room.RoomManager;

public final class ResetSeatStateCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int code, String msg) {
        int flag = RoomBaseActivity.DEFAULT_FLAG;
        LogUtils.e("RoomBaseFragment", code + " " + msg);
        RoomManager.holder.getInstance().roomState.seatState = 0;
        RoomManager.holder.getInstance().roomState.micState = 3;
    }
}
