/*
 * Opens the H5 payment page for FirstChargePurchaseDialog from a WePay response. The dialog starts
 * a VIEW intent on the returned URL. A null body, or a failed request, ends in a toast instead.
 */
package app.wallet.recharge;

import android.content.Intent;
import android.net.Uri;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.WePay;

import toast.ToastUtils;

public final class FirstChargeWePayCallback extends LiveRequestCallback<WePay> {
    public final FirstChargePurchaseDialog dialog;

    public FirstChargeWePayCallback(FirstChargePurchaseDialog firstChargePurchaseDialog) {
        super(firstChargePurchaseDialog);
        this.dialog = firstChargePurchaseDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<WePay> baseResponse) {
        BaseResponse<WePay> response = baseResponse;
        // The toast shows the server message when it has text, otherwise the fixed failure text.
        if (response.getData() == null) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        WePay data = response.getData();
        // getH5_url is passed straight to Uri.parse, and the VIEW action lets the system pick the
        // app that opens the page.
        intent.setData(Uri.parse(data.getH5_url()));
        this.dialog.startActivity(intent);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The base class handles the error, then a fixed text is toasted.
        super.onFailure(throwable);
        ToastUtils.show("服务异常");
    }
}
