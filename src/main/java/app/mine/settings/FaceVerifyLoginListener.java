/*
 * Receives the outcome of the face-verify SDK login for real-name authentication. A failure is
 * handed to the activity's static onLoginFailed. A success logs, hides the loading dialog, and
 * then starts the actual face verification with a FaceVerifyResultListener. That listener carries
 * the same activity and FaceAuthData, so verification begins only after the login step reports
 * success.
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

public final class FaceVerifyLoginListener implements WbCloudFaceVerifyLoginListener {
  public final RealNameAuthenticationActivity activity;
  /**
   * Used only to pass into the result listener once login succeeds.
   */
  public final FaceAuthData faceAuthData;

  public FaceVerifyLoginListener(RealNameAuthenticationActivity realNameAuthenticationActivity, FaceAuthData faceAuthData) {
    this.activity = realNameAuthenticationActivity;
    this.faceAuthData = faceAuthData;
  }

  @Override
  public final void onLoginFailed(WbFaceError wbFaceError) {
    // The error is checked for null before it is forwarded, so a null error throws here rather
    // than in the activity.
    Intrinsics.checkNotNullParameter(wbFaceError, "error");
    RealNameAuthenticationActivity.onLoginFailed(this.activity, wbFaceError);
  }

  @Override
  public final void onLoginSuccess() {
    RealNameAuthenticationActivity realNameAuthenticationActivity = this.activity;
    Log.i(realNameAuthenticationActivity.logTag, "onLoginSuccess");
    // The loading dialog is hidden before the SDK verification screen is started.
    LoadingViewKt.toggleVisibility(realNameAuthenticationActivity.getLoadingDialog(), false);
    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(realNameAuthenticationActivity, new FaceVerifyResultListener(realNameAuthenticationActivity, this.faceAuthData));
  }
}
