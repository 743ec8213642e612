/*
 * The request layer calls onSuccessful or onFailure with the order answer, and both hide the
 * activity's loading view. A failure also runs the base class handling and shows a generic toast.
 * A success without data shows the server's message or a default text. A success with data starts
 * the WeChat app payment, with a WechatPayCallback receiving the result.
 */
package wallet;

import androidx.annotation.NonNull;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;
import com.star.cosmo.wallet.ui.WalletActivity;

import app.wallet.recharge.WechatPayCallback;
import toast.ToastUtils;

/**
 * Handles the WeChat order response of the wallet screen (payment types other than Alipay): hides the
 * loading view and starts the WeChat app payment with the returned fields.
 */
public final class OrderCallback extends LiveRequestCallback<WeChatPayData> {
    public final WalletActivity activity;

    public OrderCallback(WalletActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        // The base class handling runs before the loading view is hidden and the toast is shown.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        ToastUtils.show("服务异常");
    }

    @Override
    public final void onSuccessful(@NonNull BaseResponse<WeChatPayData> response) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        WeChatPayData data = response.getData();
        if (data == null) {
            String msg = response.getMsg();
            // A null or empty message falls back to the fixed failure text.
            ToastUtils.show(msg == null || msg.length() == 0 ? "充值失败" : msg);
            return;
        }
        String appId = data.getAppId();
        if (appId == null) {
            appId = "YOUR_WECHAT_APP_ID";
        }
        // The fields go in the order wechatPayApp takes them: app id, merchant id, timestamp,
        // signature, prepay id, nonce.
        WechatPayTools.wechatPayApp(activity, appId, data.getMchId(), data.getTimestamp(), data.getPaySign(), data.getPrepayId(), data.getNonceStr(), new WechatPayCallback());
    }
}
