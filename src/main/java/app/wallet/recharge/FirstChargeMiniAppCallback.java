/*
 * Turns a MiniApp response into a payment page for FirstChargePurchaseDialog. The dialog starts a
 * VIEW intent built from the payurl. If the body is null, the URL is null, no app can open it, or
 * the request fails, the user sees a toast instead.
 */
package app.wallet.recharge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.MiniApp;

import toast.ToastUtils;

public final class FirstChargeMiniAppCallback extends LiveRequestCallback<MiniApp> {
    public final FirstChargePurchaseDialog dialog;

    public FirstChargeMiniAppCallback(FirstChargePurchaseDialog firstChargePurchaseDialog) {
        super(firstChargePurchaseDialog);
        this.dialog = firstChargePurchaseDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<MiniApp> baseResponse) {
        BaseResponse<MiniApp> response = baseResponse;
        // The toast falls back to the fixed failure text when the server message is null or empty.
        if (response.getData() == null) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        MiniApp data = response.getData();
        // Only a null URL stops here; any other string, even an empty one, is parsed as received.
        if (data.getPayurl() == null) {
            ToastUtils.show("充值失败");
            return;
        }
        Uri uri = Uri.parse(data.getPayurl());
        intent.setData(uri);
        try {
            // ActivityNotFoundException means no installed app can handle the URI; it is caught
            // below and shown as the failure toast.
            this.dialog.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("充值失败");
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The base class sees the error first, then a fixed text is toasted.
        super.onFailure(throwable);
        ToastUtils.show("服务异常");
    }
}
