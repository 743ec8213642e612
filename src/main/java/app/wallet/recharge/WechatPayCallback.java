package app.wallet.recharge;

import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;

import toast.ToastUtils;

/**
 * WeChat payment start of the first-charge sheet: a failure to hand the order to WeChat is shown.
 */
public final class WechatPayCallback implements WechatPayTools.OnWechatPayListener {

    @Override
    public void onPayStarted() {
    }

    @Override
    public void onPayFailed(String message) {
        ToastUtils.show(message);
    }
}
