/*
 * OkHttp interceptor that stamps every request with app headers: version, system name, Unix time
 * in seconds, encoded device info, and a device ID once the privacy flag is set. When a user is
 * logged in it also adds their token. A 401 or 403 response schedules ForegroundCheckTask on the
 * main thread, which may log the user out, while the response itself is still returned to the
 * caller.
 */
package app.net;

import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import app.user.LoginManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.DeviceUtils;

import com.blankj.utilcode.util.ThreadUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import kotlin.LazyKt;

import kotlin.text.Charsets;

import kotlin.Lazy;

import java.io.IOException;

public final class HeaderInterceptor implements Interceptor {
    /**
     * MMKV store with ID mmkv.config, opened on the first intercept and kept for this
     * interceptor's lifetime.
     */
    public final Lazy configStore$delegate = LazyKt.lazy(ConfigStoreProvider.instance);

    public static final class ConfigStoreProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return MMKV.mmkvWithID("mmkv.config");
        }

        public static final ConfigStoreProvider instance = new ConfigStoreProvider();

        public ConfigStoreProvider() {
            super(0);
        }
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        LoginManager.Companion userInfoStore = LoginManager.UserInfoStore;
        userInfoStore.getInstance();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A missing key reads as false, so no deviceID header is sent until the privacy flag has
        // been stored as true.
        if (((MMKV) configStore$delegate.getValue()).decodeBool("mmkv.privacy", false)) {
            // 读取缓存的设备唯一ID，没有则由 android_id 生成
            String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
            Intrinsics.checkNotNullExpressionValue(uniqueDeviceId, "getUniqueDeviceId()");
            builder.addHeader("deviceID", uniqueDeviceId);
        }
        // 设备信息暂为空
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        String userDevices = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(userDevices, "encodeToString(userDevic\u2026eArray(), Base64.NO_WRAP)");
        builder.addHeader("devices_info", userDevices);
        String appVersionName = AppUtils.getAppVersionName();
        Intrinsics.checkNotNullExpressionValue(appVersionName, "getAppVersionName()");
        builder.addHeader("cosmo-app-version", appVersionName);
        builder.addHeader("cosmo-device-system", "Android");
        // Integer division drops the milliseconds: 1234567 ms is sent as 1234.
        builder.addHeader("cosmo-unix-timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        Request newRequest = builder.build();
        Response response;
        if (!userInfoStore.getInstance().isLoggedIn()) {
            response = chain.proceed(newRequest);
        } else {
            Request.Builder requestBuilder = newRequest.newBuilder();
            LoginUserInfoBean userInfo = userInfoStore.getInstance().getLoginUserInfo();
            // Being logged in with a null user info or token makes these checks throw
            // NullPointerException, failing the request.
            Intrinsics.checkNotNull(userInfo);
            String token = userInfo.getToken();
            Intrinsics.checkNotNull(token);
            // header replaces any existing cosmo-token value rather than adding a second one.
            requestBuilder.header("cosmo-token", token);
            requestBuilder.method(newRequest.method(), newRequest.body());
            response = chain.proceed(requestBuilder.build());
        }
        int i = response.code();
        if (i == 401 || i == 403) {
            // Posted to the main thread because interceptors run on OkHttp's threads; each 401 or
            // 403 response posts its own task.
            ThreadUtils.getMainHandler().post(new ForegroundCheckTask());
        }
        return response;
    }
}
