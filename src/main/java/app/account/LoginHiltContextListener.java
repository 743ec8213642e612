/*
 * Listener that runs Hilt injection for a LoginHiltBaseActivity through the ResultCallback
 * interface.
 */
package app.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.LoginActivity;

public final class LoginHiltContextListener implements OnContextAvailableListener {

    public final LoginHiltBaseActivity owner;

    public LoginHiltContextListener(LoginHiltBaseActivity owner) {
        this.owner = owner;
    }

    // Runs the member injection once, the first time a context is available.
    @Override
    public final void onContextAvailable(Context context) {

        LoginHiltBaseActivity loginHiltBaseActivity = this.owner;

        if (!loginHiltBaseActivity.injected) {
            // Set before the call, so repeated context callbacks do nothing.
            loginHiltBaseActivity.injected = true;

            // The component must implement ResultCallback and the owner must be a LoginActivity,
            // or the casts throw ClassCastException.
            ResultCallback resultCallback = (ResultCallback)loginHiltBaseActivity.generatedComponent();

            LoginActivity loginActivity = ((LoginActivity) loginHiltBaseActivity);
            resultCallback.onResult();
        }
    }
}
