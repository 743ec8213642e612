/*
 * Handles the SMS verification response on the new-mobile screen and hides the loading dialog in
 * every outcome. A 200 code moves on through navigateToNewMobile, and any other code shows the
 * server's message. A request failure runs the base failure handling and then shows a fixed toast.
 */
package app.account;

import androidx.annotation.NonNull;

import com.valtedor.account.ui.account.NewMobileActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import account.VerifyResult;
import toast.ToastUtils;

public final class SmsVerifyCallback extends LiveRequestCallback<VerifyResult> {

    public final NewMobileActivity activity;

    public SmsVerifyCallback(NewMobileActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        // The base handling runs before the loading dialog is hidden and the toast appears.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        ToastUtils.showToast("");
    }

    @Override
    public final void onSuccessful(@NonNull BaseResponse<VerifyResult> msg) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        if (msg.getCode() == 200) {
            activity.navigateToNewMobile();
        } else {
            ToastUtils.showToast(msg.getMsg());
        }
    }
}
