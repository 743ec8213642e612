/*
 * Click handler that toggles WalletActivity.privacyAgreed on each tap and redraws the agreement
 * icon from the new value. RechargeClickListener reads the same flag before it starts an order.
 */
package wallet;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.star.cosmo.wallet.ui.WalletActivity;

import binding.MainLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

/**
 * The older wallet screen's recharge-agreement check box: each tap flips the flag and the icon
 * shows the new state.
 */
public final class PrivacyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletActivity activity;

    public PrivacyClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        // The flag is kept on the activity rather than here, so the recharge button sees the
        // toggled value.
        activity.privacyAgreed = !activity.privacyAgreed;
        // The icon follows the new value: starting from false, one tap sets true and shows the
        // check icon, and a second tap shows the white circle again.
        int icon = activity.privacyAgreed ? R.drawable.common_select_check_icon : R.drawable.common_shape_circle_white;
        ((MainLayoutBinding) activity.getBinding()).iconView.setImageDrawable(ContextCompat.getDrawable(activity, icon));
        return Unit.INSTANCE;
    }
}
