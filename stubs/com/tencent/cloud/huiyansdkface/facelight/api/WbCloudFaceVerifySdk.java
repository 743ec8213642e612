// Stand-in for com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk (Tencent face
// verification SDK, not served). There is no camera or face service here, so every check started
// through it reports FAILED. Only a test may make one check pass, by calling
// passNextVerificationForTest() itself; nothing in the SDK's start, its settings or the app does.
// The face service keeps each passed order (passed(orderNo)), which the app's server queries.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    public static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    // Set only by a test's own call; used up by the next check.
    private static volatile boolean passNextForTest;
    // The face service's record of the orders whose check passed.
    private static final java.util.Set<String> passedOrders = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Whether the face service recorded the order's check as passed (the server's query of the face record). */
    public static boolean passed(String orderNo) {
        return passedOrders.contains(orderNo);
    }

    /** For tests only: the next started check passes. */
    public static void passNextVerificationForTest() {
        passNextForTest = true;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String userId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String userId, String openApiSign, FaceVerifyStatus.Mode verifyMode,
                         String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.userId = userId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    /** Checks the parameters; the login succeeds when the bundle carries input data. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable(INPUT_DATA);
        if (!(input instanceof InputData)) {
            WbFaceError error = new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数为空", "inputData is missing");
            main.post(() -> listener.onLoginFailed(error));
            return;
        }
        inputData = (InputData) input;
        main.post(listener::onLoginSuccess);
    }

    public void initAdvSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        initSdk(context, data, listener);
    }

    /** Reports the check failed, unless a test asked for the next one to pass. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        String orderNo = inputData == null ? null : inputData.agreementNo;
        WbFaceVerifyResult result;
        if (passNextForTest) {
            passNextForTest = false;
            passedOrders.add(orderNo);
            result = new WbFaceVerifyResult(true, orderNo, "100", "100", null);
        } else {
            WbFaceError error = new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "本机无法完成刷脸检测",
                    "no camera or face service on this device");
            result = new WbFaceVerifyResult(false, orderNo, "0", "0", error);
        }
        main.post(() -> listener.onFinish(result));
    }

    public void release() {
        inputData = null;
    }
}
