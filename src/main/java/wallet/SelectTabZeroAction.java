/*
 * Click action that switches WalletActivityV2 to tab 0 and loads the matching charge list.
 */
package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivityV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTabZeroAction  extends Lambda implements Function1 {
    public final WalletActivityV2 activity;
    public SelectTabZeroAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    };

    @Override
    public final Object invoke(Object o) {
        // Throws on a null clicked view before any tab change.
        Intrinsics.checkNotNullParameter((View) o, "it");
        // Tab 0 maps to charge list type 2 and tab 1 to type 1. Keep this pair in step with
        // SelectTabOneAction.
        activity.selectTab(0);
        activity.loadChargeList(2);
        return Unit.INSTANCE;
    }
}
