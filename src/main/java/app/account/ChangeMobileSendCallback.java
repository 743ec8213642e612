/*
 * Handles the reply to the code check that ChangeMobileVerifyAction starts on the change-mobile
 * screen. Both outcomes hide the loading view first. A failure shows a network-error toast, a
 * reply with code 200 moves on to the new-mobile step, and any other code shows the server's
 * message.
 */
package app.account;

import toast.ToastUtils;

public final class ChangeMobileSendCallback extends com.star.cosmo.common.ktx.LiveRequestCallback<String> {
    public final com.valtedor.account.ui.account.ChangeMobileActivity activity;

    public ChangeMobileSendCallback(com.valtedor.account.ui.account.ChangeMobileActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), false);
        ToastUtils.show("网络异常");
    }

    @Override
    public final void onSuccessful(com.star.cosmo.common.bean.BaseResponse<String> msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        com.valtedor.account.ui.account.ChangeMobileActivity activity = this.activity;
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        // Only code 200 counts as success; a reply with code 400, for example, stays on this
        // screen and toasts its msg.
        if (msg.getCode() == 200) {
            activity.navigateToNewMobile();
        } else {
            ToastUtils.show(msg.getMsg());
        }
    }
}
