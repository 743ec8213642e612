/*
 * Opens the H5 payment page for RechargeDialog from a WePay response. The loading indicator is
 * hidden first on both success and failure. The returned URL is opened through a VIEW intent
 * started from the dialog. A null body, or a failed request, ends in a toast.
 */
package app.wallet.recharge;

import android.content.Intent;
import android.net.Uri;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WePay;

import toast.ToastUtils;

public final class WalletWePayCallback extends LiveRequestCallback<WePay> {
    public final RechargeDialog dialog;

    public WalletWePayCallback(RechargeDialog rechargeDialog) {
        super(rechargeDialog);
        this.dialog = rechargeDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<WePay> baseResponse) {
        BaseResponse<WePay> response = baseResponse;
        RechargeDialog rechargeDialog = this.dialog;
        // Hidden before the body check, so the indicator is cleared on both the toast path and the
        // page path.
        LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), false);
        // The toast shows the server message if it has text, otherwise the fixed failure text.
        if (response.getData() == null) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        WePay data = response.getData();
        // getH5_url goes straight to Uri.parse, and the VIEW action leaves the choice of app to
        // the system.
        intent.setData(Uri.parse(data.getH5_url()));
        rechargeDialog.startActivity(intent);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Base handling first, then the indicator is hidden and a fixed text is toasted.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.dialog.getLoadingDialog(), false);
        ToastUtils.show("服务异常");
    }
}
