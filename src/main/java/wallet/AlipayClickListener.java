/*
 * A one-argument function used as a click handler; invoke ignores the clicked view and tells the
 * wallet activity to use payment type 0.
 */
package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The older wallet screen's Alipay choice: pays with payment type 0.
 */
public final class AlipayClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletActivity activity;

    public AlipayClickListener(WalletActivity activity) {
        // Arity 1: the number of arguments invoke takes.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.updatePaymentType(0);
        return Unit.INSTANCE;
    }
}
