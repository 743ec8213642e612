/*
 * Button handler for a prompt shown from RechargeDialog. The positive button opens the real-name
 * authentication screen and then closes the dialog's certification dialog; the negative button
 * does nothing.
 */
package app.wallet.recharge;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.CommonDialog;
import router.RouterBuilder;

public final class WalletRealNameListener implements CommonDialog.DialogListener {

    public final FragmentActivity activity;
    public final RechargeDialog dialog;

    public WalletRealNameListener(FragmentActivity fragmentActivity, RechargeDialog rechargeDialog) {
        this.activity = fragmentActivity;
        this.dialog = rechargeDialog;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        // Navigation goes through the activity given at construction and happens before the
        // certification dialog closes.
        RouterBuilder.build("/module_mine/RealNameAuthenticationActivity").navigation(this.activity);
        // Read straight from the dialog's field, which may be null.
        DialogFragment fragment = this.dialog.certificationDialog;
        if (fragment != null) {
            // dismissNow removes it synchronously rather than queueing the transaction.
            fragment.dismissNow();
        }
    }
}
