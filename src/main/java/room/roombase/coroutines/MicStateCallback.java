/*
 * Voice-room callback that logs the result and then, whatever the code, marks the shared room
 * state as off-seat with mic status 3. It also holds a static status-to-code mapping.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import app.room.RoomManager;

public final class MicStateCallback implements TRTCVoiceRoomCallback.ActionCallback {

    /**
     * Maps 1 to 0, 2 to 8 and 3 to 99. Any other value reaches throw null, which throws a
     * NullPointerException.
     */
    public static int mapStatusCode(int status) {
        if (status == 1) {
            return 0;
        }
        if (status == 2) {
            return 8;
        }
        if (status != 3) {
            throw null;
        }
        return 99;
    }

    @Override
    public void onCallback(int code, String msg) {
        int mode = PaipaiRoomFragment.MODE;
        LogUtils.e("RoomBaseFragment", code + " " + msg);
        RoomManager.Companion companion = RoomManager.INSTANCE;
        // Runs on success and failure alike, so the shared state is reset even when the leave
        // request reports an error code.
        companion.getInstance().roomState.seatState = 0;
        companion.getInstance().roomState.micStatus = 3;
    }
}
