/*
 * Injects the gift wall activity's members the first time the activity gets a context.
 * HiltActivityBase registers this listener in its constructor, and onContextAvailable asks that
 * activity's generated component to perform the injection.
 */
package app.gift;

import android.content.Context;

import com.star.cosmo.main.gift.GiftWallActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ActivityContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        // inject once, as soon as the activity has a context
        if (!hiltActivityBase.injected) {
            // The flag is set before injecting, so any later context callback skips the whole
            // block.
            hiltActivityBase.injected = true;
            // generatedComponent creates the component manager on first use, so the first call
            // usually happens here.
            ActivityInjector injector = (ActivityInjector) hiltActivityBase.generatedComponent();
            GiftWallActivity giftWallActivity = (GiftWallActivity) hiltActivityBase;
            injector.inject5();
        }
    }
}
