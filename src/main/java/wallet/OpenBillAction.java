/*
 * Click action for WalletActivityV2 that routes to the bill screen.
 */
package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivityV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class OpenBillAction  extends Lambda implements Function1 {
    public final WalletActivityV2 activity;
    public OpenBillAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    };

    @Override
    public final Object invoke(Object o) {
        // The raw argument is cast to the clicked View and passed to RouterBuilder.build with the
        // name "it". Navigation is then started from the activity.
        RouterBuilder.build((View) o, "it", "/module_wallet/BillActivity").navigation(activity);
        return Unit.INSTANCE;
    }
}
