/*
 * Listener that performs Hilt injection of the blacklist activity exactly once, when its context
 * first becomes available.
 */
package app.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.BlackListActivity;

public final class BlackListInjector implements OnContextAvailableListener {
    public final BlackListBaseActivity host;

    public BlackListInjector(BlackListBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BlackListBaseActivity blackListBaseActivity = this.host;
        // Later context-available events return here without touching the component.
        if (blackListBaseActivity.injected) {
            return;
        }
        // Marked before inject() so any nested call stops at the guard.
        blackListBaseActivity.injected = true;
        BlackListActivityInjector injector = (BlackListActivityInjector) blackListBaseActivity.generatedComponent();
        // The cast throws ClassCastException unless the host is a BlackListActivity.
        BlackListActivity activity = (BlackListActivity) blackListBaseActivity;
        injector.inject();
    }
}
