/*
 * Dialog listener that, on the positive button, routes to the real-name authentication screen and
 * then dismisses the activity's helper dialog if one is held. The negative button does nothing.
 */
package wallet;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.wallet.ui.WalletActivity;
import app.dialog.CommonDialog;
import router.RouterBuilder;

public final class RealNameAuthClickListener implements CommonDialog.DialogListener {

    public final FragmentActivity fragmentActivity;
    public final WalletActivity activity;

    public RealNameAuthClickListener(FragmentActivity fragmentActivity, WalletActivity activity) {
        this.fragmentActivity = fragmentActivity;
        this.activity = activity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        // Navigation starts from the FragmentActivity passed in, not from the WalletActivity.
        RouterBuilder.build("/module_mine/RealNameAuthenticationActivity").navigation(fragmentActivity);
        // The helper may be null, and then only the navigation happens.
        if (activity.helper != null) {
            activity.helper.dismissNow();
        }
    }
}
