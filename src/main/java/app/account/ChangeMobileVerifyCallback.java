/*
 * Handles the reply to the send-code request from ChangeMobileSendCodeAction. Both outcomes hide
 * the loading view. A failure toasts a network error and a non-200 code toasts the server message.
 * Code 200 disables the send panel and starts a SendCodeCountdown.
 */
package app.account;

import databinding.ChangeMobileBinding;

import toast.ToastUtils;

public final class ChangeMobileVerifyCallback extends com.star.cosmo.common.ktx.LiveRequestCallback<String> {
    public final com.valtedor.account.ui.account.ChangeMobileActivity activity;

    public ChangeMobileVerifyCallback(com.valtedor.account.ui.account.ChangeMobileActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base class handling runs first, then this screen's UI cleanup.
        super.onFailure(throwable);
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        ToastUtils.show("网络异常");
    }

    @Override
    public final void onSuccessful(com.star.cosmo.common.bean.BaseResponse<String> msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        com.valtedor.account.ui.account.ChangeMobileActivity activity = this.activity;
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        if (msg.getCode() != 200) {
            ToastUtils.show(msg.getMsg());
        } else {
            ChangeMobileBinding binding = (ChangeMobileBinding) activity.getBinding();
            // The panel stays disabled until the countdown's onFinish enables it again, which
            // blocks repeat requests for 60 seconds.
            binding.sendSmsCodePanel.setEnabled(false);
            (activity.countDownTimer = new SendCodeCountdown(activity)).start();
        }
    }
}
