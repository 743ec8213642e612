package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Restarts the app at its launcher screen in a fresh task, which then routes by the stored login
 * (to the login screen once the login has been cleared). Called after logout, an expired login,
 * a password or phone change, and a crash.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Activity activity) {
        Context context = activity != null ? activity : Utils.getApp();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (activity != null) {
            activity.finish();
        }
    }

    public static void reportError(Activity activity) {
        report(activity);
    }
}
