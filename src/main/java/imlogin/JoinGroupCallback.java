package imlogin;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Only logs whether joining the global group after voice-room login succeeded.
 */
public final class JoinGroupCallback implements V2TIMCallback {

    @Override
    public final void onError(int i, String str) {
        Log.d("ImAndTrtcLogin", "joinGroup global group failed " + i + " " + str);
    }

    @Override
    public final void onSuccess() {
        Log.d("ImAndTrtcLogin", "joinGroup global group success");
    }
}
