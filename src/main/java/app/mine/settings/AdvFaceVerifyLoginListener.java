/*
 * Handles the login step of the face-verification SDK for the real-name screen. A failure goes to
 * the activity's onLoginFailed; a success hides the loading dialog and starts the face check,
 * whose result goes to a FaceVerifyResultListener holding the same activity and faceAuthData.
 */
package app.mine.settings;

import android.util.Log;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

import kotlin.jvm.internal.Intrinsics;

public final class AdvFaceVerifyLoginListener implements WbCloudFaceVerifyLoginListener {

    public final RealNameAuthenticationActivity activity;

    public final FaceAuthData faceAuthData;

    public AdvFaceVerifyLoginListener(RealNameAuthenticationActivity realNameAuthenticationActivity, FaceAuthData faceAuthData) {
        this.activity = realNameAuthenticationActivity;
        this.faceAuthData = faceAuthData;
    }

    @Override
    public final void onLoginFailed(WbFaceError wbFaceError) {
        // A null error throws here, before the activity's handler is reached.
        Intrinsics.checkNotNullParameter(wbFaceError, "error");
        RealNameAuthenticationActivity.onLoginFailed(this.activity, wbFaceError);
    }

    @Override
    public final void onLoginSuccess() {
        RealNameAuthenticationActivity realNameAuthenticationActivity = this.activity;
        Log.i(realNameAuthenticationActivity.logTag, "onLoginSuccess");
        LoadingViewKt.toggleVisibility(realNameAuthenticationActivity.getLoadingDialog(), false);
        // The face check runs on the activity passed in, and faceAuthData is handed on unchanged
        // to the result listener.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(realNameAuthenticationActivity, new FaceVerifyResultListener(realNameAuthenticationActivity, this.faceAuthData));
    }
}
