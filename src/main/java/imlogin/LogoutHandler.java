package imlogin;

import android.util.Log;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.AppContext;

/**
 * Runs after the last room has been left during logout. It logs the string result, then logs out
 * of the voice-room SDK, whose own result is only written to the log. One stateless instance is
 * shared.
 */
public final class LogoutHandler extends Lambda implements Function1 {
    public static final LogoutHandler instance = new LogoutHandler();

    public LogoutHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        Intrinsics.checkNotNullParameter(str, "it");
        com.blankj.utilcode.util.LogUtils.a("exitLastRoom result ".concat(str));
        Log.d("ImAndTrtcLogin", "logout trtc");
        TRTCVoiceRoom.sharedInstance(AppContext.AppContextHolder.getContext()).logout((TRTCVoiceRoomCallback.ActionCallback) (code, msg) -> Log.d("ImAndTrtcLogin", "logout trtc result " + code + " " + msg));
        return Unit.INSTANCE;
    }
}
