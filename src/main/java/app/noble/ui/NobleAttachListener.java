/*
 * Context-available callback that performs injection for a HiltActivityBase by fetching its
 * generated component and calling onReady4 on it.
 */
package app.noble.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.business.ui.noble.NobleActivity;

public final class NobleAttachListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public NobleAttachListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    // Runs the injection once, as soon as the activity has a context.
    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        if (hiltActivityBase.injected) {
            return;
        }
        // The flag is set before the component is built, so even if that step throws, no later
        // callback tries again.
        hiltActivityBase.injected = true;
        NobleReadyCallback callback = (NobleReadyCallback) hiltActivityBase.generatedComponent();
        NobleActivity nobleActivity = (NobleActivity) hiltActivityBase;
        callback.onReady4();
    }
}
