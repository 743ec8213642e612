/*
 * Click action that flips the activity's privacyAccepted flag and swaps the check icon to match.
 * SubmitChargeAction reads this flag before it allows a recharge.
 */
package wallet;

import android.view.View;

import androidx.core.content.ContextCompat;

import binding.ListLayoutBinding;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

public final class ToggleCheckIconAction extends Lambda implements Function1 {
    public final WalletActivityV2 activity;
    public ToggleCheckIconAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    };

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The flag is flipped before the icon is chosen, so the icon follows the new value. For
        // example, false becomes true and the check icon is shown, while true becomes false and
        // the white circle is shown.
        activity.privacyAccepted = !activity.privacyAccepted;
        if (activity.privacyAccepted) {
            ((ListLayoutBinding) activity.getBinding()).iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_select_check_icon));
        } else {
            ((ListLayoutBinding) activity.getBinding()).iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_shape_circle_white));
        }
        return Unit.INSTANCE;
    }
}
