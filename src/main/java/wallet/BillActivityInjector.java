/*
 * Runs the one-time injection for BillActivityBase when its context becomes available, by calling
 * onWalletReady on the activity's generated component.
 */
package wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BillActivityInjector implements OnContextAvailableListener {
    public BillActivityInjector(BillActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // Set before the component call, so any later callback returns early.
        activity.injected = true;
        ((WalletCallback) activity.generatedComponent()).onWalletReady();
    }

    public final BillActivityBase activity;
}
