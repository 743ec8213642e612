/*
 * Turns a MiniApp response into a payment page for RechargeDialog. The loading indicator is hidden
 * first on both success and failure. The payurl becomes a VIEW intent that the dialog starts. A
 * null body, a null URL, no app able to handle the intent, or a failed request each ends in a
 * toast.
 */
package app.wallet.recharge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.MiniApp;

import toast.ToastUtils;

public final class WalletMiniAppCallback extends LiveRequestCallback<MiniApp> {
    public final RechargeDialog dialog;

    public WalletMiniAppCallback(RechargeDialog rechargeDialog) {
        super(rechargeDialog);
        this.dialog = rechargeDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<MiniApp> baseResponse) {
        BaseResponse<MiniApp> response = baseResponse;
        RechargeDialog rechargeDialog = this.dialog;
        // Hidden before the body is checked, so every success path clears the indicator.
        LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), false);
        // A null body toasts the server message if it has text, otherwise the fixed failure text.
        if (response.getData() == null) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        MiniApp data = response.getData();
        // Only null is rejected; any other string is parsed as received.
        if (data.getPayurl() == null) {
            ToastUtils.show("充值失败");
            return;
        }
        Uri uri = Uri.parse(data.getPayurl());
        intent.setData(uri);
        try {
            // When no app can open the URI, ActivityNotFoundException is caught below and shown as
            // the failure toast.
            rechargeDialog.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("充值失败");
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Base handling first, then the indicator is hidden and a fixed text is toasted.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.dialog.getLoadingDialog(), false);
        ToastUtils.show("服务异常");
    }
}
