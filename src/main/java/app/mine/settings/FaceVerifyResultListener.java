/*
 * Handles the end of a face-verification session. A successful result shows the loading dialog and
 * starts a record query with the SDK's order number and the nonce from the face-auth data. The
 * result is then logged and shown as a toast: success with live rate and similarity, or failure
 * with the error's domain, code, description and reason. A null result or null error is only
 * logged. After every path the verification SDK instance is released.
 */
package app.mine.settings;

import android.util.Log;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import app.util.ViewModelLaunchKt;
import toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FaceVerifyResultListener implements WbCloudFaceVerifyResultListener {
    public final RealNameAuthenticationActivity activity;
    /**
     * Holds the nonce that must match the session, so it is passed to the record query together
     * with the order number.
     */
    public final FaceAuthData faceData;

    public FaceVerifyResultListener(RealNameAuthenticationActivity realNameAuthenticationActivity, FaceAuthData faceAuthData) {
        this.activity = realNameAuthenticationActivity;
        this.faceData = faceAuthData;
    }

    @Override
    public final void onFinish(WbFaceVerifyResult result) {
        int marker = RealNameAuthenticationActivity.DEFAULT_CODE;
        RealNameAuthenticationActivity realNameAuthenticationActivity = this.activity;
        Intrinsics.checkNotNullParameter(realNameAuthenticationActivity, "this$0");
        FaceAuthData faceAuthData = this.faceData;
        Intrinsics.checkNotNullParameter(faceAuthData, "$faceData");
        // One tag is used for every log line in this callback, so they can be filtered together.
        String tag = realNameAuthenticationActivity.logTag;
        String str;
        if (result != null) {
            String nonce = faceAuthData.getNonce();
            // This first success check only starts the server-side query; logging and the toast
            // come in the separate check below.
            if (result.isSuccess()) {
                LoadingViewKt.toggleVisibility(realNameAuthenticationActivity.getLoadingDialog(), true);
                SettingsViewModel viewModel = realNameAuthenticationActivity.getViewModel();
                String orderNo = result.getOrderNo();
                Intrinsics.checkNotNullExpressionValue(orderNo, "result.orderNo");
                Intrinsics.checkNotNullParameter(nonce, "nonce");
                // The query runs in the settings view model's scope with the order number and
                // nonce captured here, so it can finish after this callback returns.
                ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> new QueryFaceRecordCoroutine(viewModel, orderNo, nonce).invoke(continuation));
            }
            String message;
            if (result.isSuccess()) {
                Log.d(tag, "刷脸成功! liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                message = "刷脸成功";
                ToastUtils.show(message);
            } else {
                WbFaceError error = result.getError();
                // A failed result with no error object gets only an error log and no toast.
                if (error == null) {
                    str = "sdk返回error为空！";
                    Log.e(tag, str);
                } else {
                    Log.d(tag, "刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Errors from the compare-server domain also log live rate and similarity, to
                    // help tell a mismatch apart from other failures.
                    if (Intrinsics.areEqual(error.getDomain(), "WBFaceErrorDomainCompareServer")) {
                        Log.d(tag, "对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                    }
                    message = "刷脸失败!" + error.getDesc();
                    ToastUtils.show(message);
                }
            }
        } else {
            str = "sdk返回结果为空！";
            Log.e(tag, str);
        }
        Log.d(tag, "更新userId");
        // Reached on the null-result, success and failure paths alike, so the SDK is released
        // whatever the outcome.
        WbCloudFaceVerifySdk.getInstance().release();
    }
}
