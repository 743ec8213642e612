/*
 * Voice-room action callback that only logs the result code and message at error level under a
 * seat-list-empty label; it changes no state.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class EmptySeatListCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int code, String msg) {
        int mode = PaipaiRoomFragment.MODE;
        LogUtils.e("seat list is empty", Integer.valueOf(code), msg);
    }
}
