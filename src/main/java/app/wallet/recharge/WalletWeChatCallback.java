/*
 * Starts a WeChat app payment for RechargeDialog from the server's WeChatPayData. The loading
 * indicator is hidden first on success and on failure. The pay fields go unchanged to
 * WechatPayTools, and the result comes back through a WalletWeChatPayCallback that holds the
 * dialog. A null body, or a failed request, ends in a toast.
 */
package app.wallet.recharge;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;

import toast.ToastUtils;

public final class WalletWeChatCallback extends LiveRequestCallback<WeChatPayData> {
    public final RechargeDialog dialog;

    public WalletWeChatCallback(RechargeDialog rechargeDialog) {
        super(rechargeDialog);
        this.dialog = rechargeDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<WeChatPayData> baseResponse) {
        BaseResponse<WeChatPayData> response = baseResponse;
        RechargeDialog rechargeDialog = this.dialog;
        // Hidden before the body check, so the indicator clears whether or not the payment starts.
        LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), false);
        WeChatPayData dataWeChatPayData = response.getData();
        // A null body toasts the server message if it has text, otherwise the fixed failure text.
        if (dataWeChatPayData == null) {
            ToastUtils.show(response.getMsg() == null || response.getMsg().length() == 0 ? "充值失败" : response.getMsg());
            return;
        }
        WeChatPayData data = response.getData();
        // appId is the only field given a fallback; merchant id, timestamp, signature, prepay id
        // and nonce are passed as received.
        String appId = data.getAppId();
        // Falls back to the default WeChat app id when the server sends none
        if (appId == null) {
            appId = "YOUR_WECHAT_APP_ID";
        }
        // requireContext throws IllegalStateException if the dialog has been detached before the
        // response arrives.
        WechatPayTools.wechatPayApp(rechargeDialog.requireContext(), appId, data.getMchId(), data.getTimestamp(), data.getPaySign(), data.getPrepayId(), data.getNonceStr(), new WalletWeChatPayCallback(rechargeDialog));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Base handling first, then the indicator is hidden and a fixed text is toasted.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.dialog.getLoadingDialog(), false);
        ToastUtils.show("服务异常");
    }
}
