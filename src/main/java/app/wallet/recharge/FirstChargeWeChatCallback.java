/*
 * Starts a WeChat app payment for FirstChargePurchaseDialog from the server's WeChatPayData. The
 * merchant id, timestamp, signature, prepay id and nonce go unchanged to WechatPayTools, together
 * with a new WechatPayCallback. A null body, or a failed request, ends in a toast instead.
 */
package app.wallet.recharge;

import app.wallet.recharge.WechatPayCallback;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;

import toast.ToastUtils;

public final class FirstChargeWeChatCallback extends LiveRequestCallback<WeChatPayData> {
    public final FirstChargePurchaseDialog dialog;

    public FirstChargeWeChatCallback(FirstChargePurchaseDialog firstChargePurchaseDialog) {
        super(firstChargePurchaseDialog);
        this.dialog = firstChargePurchaseDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<WeChatPayData> baseResponse) {
        BaseResponse<WeChatPayData> response = baseResponse;
        WeChatPayData dataWeChatPayData = response.getData();
        // A null body toasts the server message if it has text, otherwise the fixed failure text.
        if (dataWeChatPayData == null) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        WeChatPayData data = response.getData();
        FirstChargePurchaseDialog firstChargePurchaseDialog = this.dialog;
        int i = 0;
        // appId is the only field with a fallback; the other fields are passed on as received.
        String appId = data.getAppId();
        // Falls back to the default WeChat app id when the server sends none
        if (appId == null) {
            appId = "YOUR_WECHAT_APP_ID";
        }
        // requireContext throws IllegalStateException if the dialog is no longer attached when the
        // response arrives.
        WechatPayTools.wechatPayApp(firstChargePurchaseDialog.requireContext(), appId, data.getMchId(), data.getTimestamp(), data.getPaySign(), data.getPrepayId(), data.getNonceStr(), new WechatPayCallback());
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The base class handles the error, then a fixed text is toasted.
        super.onFailure(throwable);
        ToastUtils.show("服务异常");
    }
}
