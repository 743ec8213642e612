/*
 * Listener registered by HiltBaseActivityThree that, on the first available context, marks the
 * activity injected and calls injectSecureActivity on its generated component.
 */
package app.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.SecureActivity;

public final class SecureActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivityThree owner;

    public SecureActivityInjector(HiltBaseActivityThree hiltBaseActivityThree) {
        this.owner = hiltBaseActivityThree;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // injection runs only once per activity instance
        if (this.owner.injected) {
            return;
        }
        // Set before the work, so any later callback returns at the check above.
        this.owner.injected = true;
        SecureActivityComponent secureActivityComponent = (SecureActivityComponent) this.owner.generatedComponent();
        // The owner must be a SecureActivity, or this cast throws ClassCastException.
        SecureActivity secureActivity = (SecureActivity) this.owner;
        secureActivityComponent.injectSecureActivity();
    }
}
