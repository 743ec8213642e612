package wallet;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.ui.WalletActivity;
import com.star.cosmo.wallet.ui.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;

/**
 * The older wallet screen's recharge button: the agreement must be accepted; then the server is
 * asked whether real-name verification comes first (NeedCertificationCallback goes on from its
 * answer, the order is made from the chosen or typed amount).
 */
public final class RechargeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletActivity activity;

    public RechargeClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        if (!activity.privacyAgreed) {
            ToastUtils.show("请先勾选充值服务协议！");
            return Unit.INSTANCE;
        }
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
        WalletViewModel viewModel = (WalletViewModel) activity.viewModelLazy.getValue();
        viewModel.checkRecharge(null, null, new NeedCertificationCallback(activity));
        return Unit.INSTANCE;
    }
}
