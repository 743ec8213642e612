/*
 * Opens a payment page for FirstChargePurchaseDialog from a MiniApp response. The payurl is parsed
 * into a VIEW intent that the dialog starts. A missing body, a missing URL, no app able to handle
 * the intent, or a failed request each ends in a toast instead.
 */
package app.wallet.recharge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.MiniApp;

import toast.ToastUtils;

public final class FirstChargeAltMiniAppCallback extends LiveRequestCallback<MiniApp> {
    public final FirstChargePurchaseDialog dialog;

    public FirstChargeAltMiniAppCallback(FirstChargePurchaseDialog firstChargePurchaseDialog) {
        super(firstChargePurchaseDialog);
        this.dialog = firstChargePurchaseDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<MiniApp> baseResponse) {
        BaseResponse<MiniApp> response = baseResponse;
        // A null body toasts the server message when it has text, otherwise the fixed failure
        // text.
        if (response.getData() == null) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        MiniApp data = response.getData();
        // Only null is rejected here; any non-null string goes to Uri.parse as received.
        if (data.getPayurl() == null) {
            ToastUtils.show("充值失败");
            return;
        }
        Uri uri = Uri.parse(data.getPayurl());
        intent.setData(uri);
        try {
            // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
            // which is caught below and turned into the failure toast.
            this.dialog.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("充值失败");
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Base failure handling runs first, then a fixed text is toasted.
        super.onFailure(throwable);
        ToastUtils.show("服务异常");
    }
}
