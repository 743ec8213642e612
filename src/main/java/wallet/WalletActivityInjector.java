/*
 * Runs the one-time injection for WalletActivityBase when its context becomes available, by
 * calling injectWallet on the activity's generated component.
 */
package wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WalletActivityInjector implements OnContextAvailableListener {
    public WalletActivityInjector(WalletActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // Set before injecting, so a repeated callback returns early.
        activity.injected = true;
        ((WalletInjectable) activity.generatedComponent()).injectWallet();
    }

    public final WalletActivityBase activity;
}
