/*
 * Stateless click handler: every tap passes the fixed payment type 1 to
 * WalletActivity.updatePaymentType.
 */
package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The older wallet screen's WeChat Pay choice: pays with payment type 1.
 */
public final class WechatClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletActivity activity;

    public WechatClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        // There is no check of the current type, so repeated taps repeat the same call.
        activity.updatePaymentType(1);
        return Unit.INSTANCE;
    }
}
