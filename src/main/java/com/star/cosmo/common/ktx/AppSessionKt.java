/*
 * Static accessors for app-wide session state: the application context, settings, the database
 * owned by CommonApplicationProxy, the third-party config, and the logged-in user's data from
 * LoginManager's session. The user getters read the session on every call and return null or 0
 * when nobody is logged in. The third-party config tries the proxy's field first, then a copy
 * stored in MMKV under "appconfig", then the appconfig.json file. getAppDatabase needs
 * CommonApplicationProxy to be set up before it is called.
 */
package com.star.cosmo.common.ktx;

import android.content.Context;

import com.star.cosmo.common.bean.AppFeature;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.db.AppDatabase;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.GsonUtils;

import gf.CommonApplicationProxy;

import app.config.BaseUrl;

import kotlin.jvm.internal.Intrinsics;

import app.base.AppContext;

import pf.AppSetting;
import pf.AppSettingManager;

import app.user.LoginManager;

import kotlin.UninitializedPropertyAccessException;

public final class AppSessionKt {

    private static final boolean isDebug = false;

    /**
     * Set once at class load. It is true only when BaseUrl's value equals the test API base URL
     * exactly, so a difference such as a missing trailing slash gives false.
     */
    private static final boolean isDebugEnv = Intrinsics.areEqual((String) BaseUrl.baseUrl.getValue(), "https://api-test.example/");

    public static final Context getApplicationContext() {
        return AppContext.Companion.getContext();
    }

    public static final Context getContext() {
        return getApplicationContext();
    }

    public static final boolean isDebug() {
        return isDebug;
    }

    public static final boolean isDebugEnv() {
        return isDebugEnv;
    }

    public static final AppSetting getAppSetting() {
        return AppSettingManager.getInstance();
    }

    public static final AppFeature getAppFeature() {
        Intrinsics.throwUninitializedPropertyAccessException("appFeature");
        throw null;
    }

    /**
     * A null proxy field is turned into UninitializedPropertyAccessException and caught below, so
     * callers get the stored or bundled default rather than an exception.
     */
    public static final ThirdPartyConfig getThirdPartyConfig() {

        ThirdPartyConfig thirdPartyConfig = null;
        try {
            thirdPartyConfig = CommonApplicationProxy.thirdPartyConfig;
            if (thirdPartyConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                throw null;
            }
        } catch (UninitializedPropertyAccessException e) {
            thirdPartyConfig = getDefaultThirdPartyConfig();
        }
        return thirdPartyConfig;
    }

    /**
     * Reads the JSON saved under the "appconfig" key, and an empty or missing value (the default
     * is "") switches to the appconfig.json file. If the default MMKV instance is null, appconfig
     * stays null and checkNotNull throws before any file is read.
     */
    public static final ThirdPartyConfig getDefaultThirdPartyConfig() {
        MMKV mmkv = MMKV.defaultMMKV();
        String appconfig = null;
        if (mmkv != null) {
            appconfig = mmkv.decodeString("appconfig", "");
        }
        Intrinsics.checkNotNull(appconfig);
        if (appconfig.length() == 0) {//没有
            appconfig = ExtraFunctionKt.getJsonFile("appconfig.json", getApplicationContext());
        }
        ThirdPartyConfig fromJson = GsonUtils.fromJson(appconfig, ThirdPartyConfig.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(\n        appCon\u2026yConfig::class.java\n    )");
        return fromJson;
    }

    /**
     * This throws UninitializedPropertyAccessException until
     * CommonApplicationProxy.mCommonApplicationProxy is assigned, so it must not run before the
     * proxy exists.
     */
    public static final AppDatabase getAppDatabase() {
        CommonApplicationProxy proxy = CommonApplicationProxy.mCommonApplicationProxy;
        if (proxy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCommonApplicationProxy");
            throw null;
        }
        return proxy.getDatabase();
    }


    public static final LoginUserInfoBean getCurrentLoginUserInfoBean() {
        return LoginManager.Companion.getSession().getLoginUserInfo();
    }

    /**
     * Returns 0 when there is no login info or it holds no user info. Once user info exists, a
     * null user_id fails checkNotNull rather than becoming 0.
     */
    public static final int getCurrentUserId() {
        Integer num;
        LoginUserInfoBean loginUserInfo = LoginManager.Companion.getSession().getLoginUserInfo();
        if ((loginUserInfo == null ? null : loginUserInfo.getUserInfo()) == null) {
            num = 0;
        } else {
            LoginUserInfoBean currentLoginUserInfo = LoginManager.Companion.getSession().getLoginUserInfo();
            UserInfoBean userInfo = currentLoginUserInfo == null ? null : currentLoginUserInfo.getUserInfo();
            num = userInfo == null ? null : userInfo.getUser_id();
            Intrinsics.checkNotNull(num);
        }
        return num;
    }

    public static final UserInfoBean getCurrentUserInfoBean() {
        LoginUserInfoBean loginUserInfo = LoginManager.Companion.getSession().getLoginUserInfo();
        return loginUserInfo == null ? null : loginUserInfo.getUserInfo();
    }

    public static final Guild getCurrentMyGuild() {
        LoginUserInfoBean loginUserInfo = LoginManager.Companion.getSession().getLoginUserInfo();
        return loginUserInfo == null ? null : loginUserInfo.getGuild();
    }

}
