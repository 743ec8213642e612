/*
 * Listener that runs Hilt member injection for a LogoffHiltBaseActivity through
 * LogoffInjectionListener.
 */
package app.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.LogoffAccountActivity;

public final class LogoffContextListener implements OnContextAvailableListener {

    public final LogoffHiltBaseActivity owner;

    public LogoffContextListener(LogoffHiltBaseActivity owner) {
        this.owner = owner;
    }

    // Runs the member injection once, the first time a context is available.
    @Override
    public final void onContextAvailable(Context context) {

        LogoffHiltBaseActivity owner = this.owner;

        if (!owner.injected) {
            // Marked before injecting, so later context callbacks return without acting.
            owner.injected = true;

            // The component must implement LogoffInjectionListener and the owner must be a
            // LogoffAccountActivity, or the casts throw ClassCastException.
            LogoffInjectionListener injectionListener = (LogoffInjectionListener)owner.generatedComponent();
            LogoffAccountActivity activity = (LogoffAccountActivity) owner;
            injectionListener.onInjected();

        }
    }
}
