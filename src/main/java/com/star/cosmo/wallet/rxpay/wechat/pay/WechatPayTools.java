package com.star.cosmo.wallet.rxpay.wechat.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts an app payment in WeChat through the WeChat OpenSDK, from the order the server signed.
 */
public final class WechatPayTools {

    /** What the payment start reports back. */
    public interface OnWechatPayListener {
        /** WeChat took the payment request; the user completes it there. */
        void onPayStarted();

        /** The request could not be handed to WeChat (not installed, not registered, ...). */
        void onPayFailed(String message);
    }

    private WechatPayTools() {
    }

    public static void wechatPayApp(Context context, String appId, String partnerId, String timestamp, String sign,
                                    String prepayId, String nonceStr, OnWechatPayListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timestamp;
        request.sign = sign;
        if (!api.isWXAppInstalled()) {
            listener.onPayFailed("未安装微信");
        } else if (api.sendReq(request)) {
            listener.onPayStarted();
        } else {
            listener.onPayFailed("微信支付调起失败");
        }
    }
}
