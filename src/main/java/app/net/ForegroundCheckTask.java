/*
 * When run, logs the current user out and passes the top activity to ErrorReporter, unless no
 * activity is on top or the top activity's class name contains SplashActivity. HeaderInterceptor
 * posts it after a 401 or 403 response.
 */
package app.net;

import android.app.Activity;

import app.user.LoginManager;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import util.ErrorReporter;

import kotlin.text.StringsKt;

public final class ForegroundCheckTask implements Runnable {
    @Override
    public final void run() {
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            String str = top.getComponentName().getClassName();
            Intrinsics.checkNotNullExpressionValue(str, "activity.componentName.className");
            if (!StringsKt.contains(str, "SplashActivity", false)) {
                LoginManager.UserInfoStore.getInstance().logout();
                ErrorReporter.report(top);
            }
        }
    }
}
