package imlogin;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

/**
 * Completes a voice-room login attempt. It shows the code and message on failure, hands both as a
 * Pair to the stored handler, and logs the IM login user. It then joins the global group. The join
 * is attempted whatever the login code, and it happens after the handler has been told.
 */
public final class TrtcLoginCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final Function1 callback;

    public TrtcLoginCallback(LoginResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onCallback(int code, String msg) {
        Function1 function1 = this.callback;
        // The handler must not be null; the check throws before any result is passed on.
        Intrinsics.checkNotNullParameter(function1, "$callback");
        if (code != 0) {
            ToastUtils.show(code + " " + msg);
        }
        // The code is boxed into an Integer, as LoginResultHandler expects for the first value of
        // the pair.
        function1.invoke(new Pair<>(code, msg));
        String loginUser = TUILogin.getLoginUser();
        Log.d("ImAndTrtcLogin", "login trtc " + code + ", " + msg + " ," + loginUser);
        V2TIMManager.getInstance().joinGroup("@TGS#_WorldChannel", "", new JoinGroupCallback());
    }
}
