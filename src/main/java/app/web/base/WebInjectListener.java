/*
 * Runs the one-time injection for a WebBaseActivity when its context becomes available. It sets
 * injected, casts the component from generatedComponent to WebActivityCallback and calls onReady.
 */
package app.web.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.web.ui.WebActivity;

public final class WebInjectListener implements OnContextAvailableListener{
    public final WebBaseActivity host;

    public WebInjectListener(WebBaseActivity host){
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injection runs only once per activity instance
        if (!host.injected) {
            host.injected = true;
            WebActivityCallback callback = (WebActivityCallback) host.generatedComponent();
            // host must be a WebActivity, or this cast throws ClassCastException.
            WebActivity activity = (WebActivity) host;
            callback.onReady();
        }
    }
}
