/*
 * Injects a real-name authentication activity the first time its context becomes available, by
 * asking HiltBaseActivityTwo for its component and calling reload on it as a Reloadable.
 */
package app.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;

public final class RealNameAuthInjector implements OnContextAvailableListener {
    public final HiltBaseActivityTwo owner;

    public RealNameAuthInjector(HiltBaseActivityTwo hiltBaseActivityTwo) {
        this.owner = hiltBaseActivityTwo;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // injection runs only once per activity instance
        if (this.owner.injected) {
            return;
        }
        // Set before the component is fetched, so a repeat callback returns at the check above.
        this.owner.injected = true;
        Reloadable reloadable = (Reloadable) this.owner.generatedComponent();
        // Throws ClassCastException unless the owner is a RealNameAuthenticationActivity.
        RealNameAuthenticationActivity realNameAuthenticationActivity = (RealNameAuthenticationActivity) this.owner;
        reloadable.reload();
    }
}
