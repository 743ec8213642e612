package app.wallet.recharge;

import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;

import toast.ToastUtils;

/**
 * WeChat payment start of the recharge sheet: a failure to hand the order to WeChat is shown (the
 * sheet itself reloads whenever it comes back to the foreground).
 */
public final class WalletWeChatPayCallback implements WechatPayTools.OnWechatPayListener {
    public final RechargeDialog dialog;

    public WalletWeChatPayCallback(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPayStarted() {
    }

    @Override
    public void onPayFailed(String message) {
        ToastUtils.show(message);
    }
}
