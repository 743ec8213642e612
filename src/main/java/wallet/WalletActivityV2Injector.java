/*
 * Runs the one-time injection for WalletActivityV2Base when its context becomes available, by
 * calling injectWalletSub on the activity's generated component.
 */
package wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WalletActivityV2Injector implements OnContextAvailableListener {
    public WalletActivityV2Injector(WalletActivityV2Base activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // Marked before the component call, so a repeated callback returns without injecting.
        activity.injected = true;
        ((WalletSubInjectable) activity.generatedComponent()).injectWalletSub();
    }

    public final WalletActivityV2Base activity;
}
