/*
 * Posted work that simulates a tap on the login screen's right tab, so the click listener on that
 * tab runs as if the user had pressed it.
 */
package app.account;


import com.valtedor.account.ui.account.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginClickRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.getBinding().rightTab.performClick();
    }
}
