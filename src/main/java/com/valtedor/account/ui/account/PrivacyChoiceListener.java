/*
 * Reacts to the answer given in the privacy dialog for the LoginActivity passed in: accepting (0)
 * stores consent, starts crash reporting and continues to the network check, declining (1) closes
 * the activity, and any other value is ignored. Crash reporting is started only after consent, and
 * user details are attached to it only if someone is already logged in.
 */
package com.valtedor.account.ui.account;

import android.os.Build;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import app.user.LoginManager;

import app.base.AppContext;

import top.symimi.mycy.R;

public final class PrivacyChoiceListener implements PrivacyDialogFragment.ChoiceCallback {
    public final LoginActivity loginActivity;

    public PrivacyChoiceListener(final LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onChoice(int choice) {
        LoginActivity activity = this.loginActivity;
        if (choice != 0) {
            if (choice == 1) {
                activity.finish();
            }
        } else {
            MMKV mmkvWithID = MMKV.mmkvWithID("mmkv.config");
            Intrinsics.checkNotNull(mmkvWithID);
            // Stored in the "mmkv.config" store so consent outlives this screen; the activity's
            // own flag is set too for the running instance.
            mmkvWithID.putBoolean("mmkv.privacy", true);
            activity.privacyChecked = true;
            CrashReport.initCrashReport(AppContext.INSTANCE.getApplication(), AppContext.INSTANCE.getApplication().getString(R.string.BUGLY_APP_ID), true);
            LoginManager.Companion companion = LoginManager.Companion;
            if (companion.getInstance().isLogin()) {
                LoginUserInfoBean it = companion.getInstance().getLoginUserInfo();
                Intrinsics.checkNotNull(it);
                UserInfoBean userInfoBean = it.getUserInfo();
                Intrinsics.checkNotNull(userInfoBean);
                CrashReport.setUserId(String.valueOf(userInfoBean.getUser_id()));
                CrashReport.putUserData(AppContext.INSTANCE.getAppContext(), "username", userInfoBean.getNick_name());
                AppContext appContext = AppContext.INSTANCE.getAppContext();
                String model = Build.MODEL;
                // Every whitespace run is stripped, so a model of "Pixel 7 Pro" is sent as
                // "Pixel7Pro"; a null model becomes an empty string.
                CrashReport.setDeviceModel(appContext, model != null ? model.trim().replaceAll("\\s*", "") : "");
            }
            activity.checkNetwork();
        }
    }
}
