/*
 * Handles the server's Alipay order response for RechargeDialog. The dialog's loading indicator is
 * hidden first on both success and failure. A non-empty order string launches WalletAlipayTask to
 * pay in the background, while an empty or missing string is toasted. A failed request only clears
 * the indicator.
 */
package app.wallet.recharge;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import toast.ToastUtils;

public final class WalletAlipayCallback extends LiveRequestCallback<String> {
    public final RechargeDialog dialog;

    public WalletAlipayCallback(RechargeDialog rechargeDialog) {
        super(rechargeDialog);
        this.dialog = rechargeDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<String> baseResponse) {
        BaseResponse<String> response = baseResponse;
        RechargeDialog rechargeDialog = this.dialog;
        // Hidden before any check, so the indicator is cleared on both the rejection path and the
        // launch path.
        LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), false);
        // Null and empty strings are both rejected; the toast uses the server message when it has
        // text, otherwise the fixed failure text.
        if (response.getData() == null || response.getData().length() == 0) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        String dataString = response.getData();
        String orderInfo = dataString;
        // An empty context on GlobalScope means the default dispatcher, keeping the blocking
        // payment off the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletAlipayTask(rechargeDialog, orderInfo, null));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        // After the base handling only the loading indicator is hidden; no toast is shown here.
        LoadingViewKt.toggleVisibility(this.dialog.getLoadingDialog(), false);
    }
}
