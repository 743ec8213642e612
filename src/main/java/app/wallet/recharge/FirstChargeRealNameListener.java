/*
 * Button handler for a prompt shown from FirstChargePurchaseDialog. The positive button opens the
 * real-name authentication screen and then closes the dialog's cert dialog; the negative button
 * does nothing.
 */
package app.wallet.recharge;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.CommonDialog;
import router.RouterBuilder;

public final class FirstChargeRealNameListener implements CommonDialog.DialogListener {

    public final FragmentActivity activity;
    public final FirstChargePurchaseDialog dialog;

    public FirstChargeRealNameListener(FragmentActivity fragmentActivity, FirstChargePurchaseDialog firstChargePurchaseDialog) {
        this.activity = fragmentActivity;
        this.dialog = firstChargePurchaseDialog;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        // Navigation uses the activity passed in at construction and runs before the cert dialog
        // is closed.
        RouterBuilder.build("/module_mine/RealNameAuthenticationActivity").navigation(this.activity);
        DialogFragment fragment = this.dialog.getCertDialog();
        // getCertDialog may return null, in which case only the navigation happens.
        if (fragment != null) {
            // dismissNow removes the fragment synchronously rather than queueing the transaction.
            fragment.dismissNow();
        }
    }
}
