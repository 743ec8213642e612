/*
 * Click action that starts a recharge. It checks the agreement flag first, then checks that a
 * package is selected. Only then does it show the loading dialog and ask the view model to check
 * the recharge, with CertificationCallback receiving the reply.
 */
package wallet;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;

public final class SubmitChargeAction extends Lambda implements Function1 {

    public final WalletActivityV2 activity;

    public SubmitChargeAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    };

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The order of checks matters: when both checks fail, only the agreement toast appears.
        if (!activity.privacyAccepted) {
            ToastUtils.show("请先勾选充值服务协议！");
        } else if (activity.selectedCharge != null) {
            // The loading dialog is shown before the request goes out. Nothing in this action
            // hides it again.
            LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
            activity.getViewModel().checkRecharge(activity.selectedCharge.getId(), null, new CertificationCallback(activity));
        } else {
            ToastUtils.show("请选择充值套餐！");
        }
        return Unit.INSTANCE;
    }
}
