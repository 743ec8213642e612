/*
 * Listener that injects the adolescent-model activity the first time a context becomes available,
 * using the host's injected flag to skip later calls.
 */
package app.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;

public final class AdolescentModelInjector implements OnContextAvailableListener {
    public final AdolescentModelBaseActivity host;

    public AdolescentModelInjector(AdolescentModelBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AdolescentModelBaseActivity adolescentModelBaseActivity = this.host;
        // The listener can run again for the same host, and this guard makes injection one-shot.
        if (adolescentModelBaseActivity.injected) {
            return;
        }
        // Set before injecting, so a re-entrant call during injection returns early.
        adolescentModelBaseActivity.injected = true;
        AdolescentModelActivityInjector injector = (AdolescentModelActivityInjector) adolescentModelBaseActivity.generatedComponent();
        // The cast throws ClassCastException unless the host is an AdolescentModelActivity.
        AdolescentModelActivity activity = (AdolescentModelActivity) adolescentModelBaseActivity;
        injector.inject();
    }
}
