/*
 * CommonDialog listener for the wallet's real-name prompt. The positive button routes to real-name
 * authentication through the given activity, then dismisses whatever dialog the wallet holds in
 * certificationDialog.
 */
package wallet;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import app.dialog.CommonDialog;
import router.RouterBuilder;

/**
 * The wallet's real-name prompt: confirming opens real-name authentication and closes the prompt;
 * cancel does nothing.
 */
public final class RealNameDialogCallback implements CommonDialog.DialogListener {
    public final FragmentActivity activity;
    public final WalletActivityV2 wallet;

    public RealNameDialogCallback(FragmentActivity activity, WalletActivityV2 wallet) {
        this.activity = activity;
        this.wallet = wallet;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        // Navigation is requested first, so it happens even when no dialog is left to close.
        RouterBuilder.build("/module_mine/RealNameAuthenticationActivity").navigation(activity);
        DialogFragment dialog = wallet.certificationDialog;
        // The wallet's field can be null, and then the dismissal is skipped; dismissNow closes the
        // dialog at once rather than on a later pass.
        if (dialog != null) {
            dialog.dismissNow();
        }
    }
}
