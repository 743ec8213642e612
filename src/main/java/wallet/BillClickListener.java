/*
 * A one-argument function used as a click handler; invoke ignores the clicked view and navigates
 * from the wallet activity to the bill route.
 */
package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

/**
 * The older wallet screen's bill entry: opens the bill list.
 */
public final class BillClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletActivity activity;

    public BillClickListener(WalletActivity activity) {
        // Arity 1: the number of arguments invoke takes, as Function1 requires.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        RouterBuilder.build("/module_wallet/BillActivity").navigation(activity);
        return Unit.INSTANCE;
    }
}
