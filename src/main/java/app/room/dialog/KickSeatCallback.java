/*
 * Reports the outcome of a seat kick from the voice-room SDK. Code 0 passes 0 to the optional
 * callback and toasts a fixed success text; any other code passes 999 and toasts the SDK's
 * message.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.functions.Function1;
import toast.ToastUtils;
import kotlin.Unit;

public final class KickSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {
    /**
     * May be null; the toast is shown either way.
     */
    public final Function1<Integer, Unit> callback;

    public KickSeatCallback(Function1<Integer, Unit> function1) {
        this.callback = function1;
    }

    @Override
    public final void onCallback(int code, String message) {
        Function1<Integer, Unit> function1 = this.callback;
        if (code != 0) {
            if (function1 != null) {
                function1.invoke(999);
            }
            ToastUtils.show(message);
        } else {
            if (function1 != null) {
                function1.invoke(0);
            }
            ToastUtils.show("抱下麦成功");
        }
    }
}
