/*
 * Performs the single injection step for a WebActivityV2BaseActivity once its context exists. It
 * marks the host injected, casts generatedComponent to WebActivityV2Callback and calls onReady.
 */
package app.web.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.web.ui.WebActivityV2;

public final class WebActivityV2InjectListener implements OnContextAvailableListener{
    public final WebActivityV2BaseActivity host;

    public WebActivityV2InjectListener(WebActivityV2BaseActivity host){
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injection runs only once per activity instance
        if (!host.injected) {
            host.injected = true;
            WebActivityV2Callback callback = (WebActivityV2Callback) host.generatedComponent();
            // This cast throws ClassCastException unless host is a WebActivityV2.
            WebActivityV2 activity = (WebActivityV2) host;
            callback.onReady();
        }
    }
}
