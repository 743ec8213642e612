/*
 * Turns the voice-room SDK's pick-seat result into a boolean for the supplied handler and shows a
 * toast on failure. A code of 0 means success. Any other code reports false and shows either a
 * fixed "already on the mic" toast, when the message contains "in the seat" (matched
 * case-sensitively), or the SDK message itself. Every result is logged at error level.
 */
package app.rank;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class PickSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final Function1 callback;
    
    /**
     * Only a PickSeatResultHandler can be passed in, but the field is kept as a plain Function1
     * and may be null; the callback then only shows toasts and logs.
     */
    public PickSeatCallback(PickSeatResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onCallback(int code, String msg) {
        Function1 function1 = this.callback;
        if (code != 0) {
            if (function1 != null) {
                function1.invoke(Boolean.FALSE);
            }
            Intrinsics.checkNotNullExpressionValue(msg, "msg");
            if (kotlin.text.StringsKt.contains(msg, "in the seat", false)) {
                ToastUtils.show("用户已经上麦");
            } else {
                ToastUtils.show(msg);
            }
        } else if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
        com.blankj.utilcode.util.LogUtils.e(code, msg);
    }
}
