/*
 * Does the one-time setup for a FullScreenWebBaseActivity once its context is available. It sets
 * the host's injected flag, fetches the lazily built component, casts it to ReadyCallback and
 * calls onReady.
 */
package app.web.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.web.ui.FullScreenWebActivity;

public final class FullScreenInjectListener implements OnContextAvailableListener{
    public final FullScreenWebBaseActivity host;

    public FullScreenInjectListener(FullScreenWebBaseActivity host){
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injection runs only once per activity instance
        if (!host.injected) {
            host.injected = true;
            ReadyCallback callback = (ReadyCallback) host.generatedComponent();
            // host must really be a FullScreenWebActivity, or this cast throws ClassCastException.
            FullScreenWebActivity activity = (FullScreenWebActivity) host;
            callback.onReady();
        }
    }
}
