/*
 * Click action that switches WalletActivityV2 to tab 1 and reloads its charge list.
 */
package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivityV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTabOneAction  extends Lambda implements Function1 {
    public final WalletActivityV2 activity;
    public SelectTabOneAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    };

    @Override
    public final Object invoke(Object o) {
        // Throws if the clicked view is null, so neither the tab nor the list changes.
        Intrinsics.checkNotNullParameter((View) o, "it");
        // Tab 1 asks for charge list type 1, while tab 0 asks for type 2, so the two numbers are
        // not one shared index.
        activity.selectTab(1);
        activity.loadChargeList(1);
        return Unit.INSTANCE;
    }
}
