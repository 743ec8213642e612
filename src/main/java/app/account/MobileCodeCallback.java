/*
 * Receives the result of the code-sending request for the change-mobile screen, and hides the
 * loading dialog in every outcome. A 200 code disables the send panel and starts a new
 * SendCodeCountdown stored on the activity. Any other code, or a failure, shows a toast.
 */
package app.account;

import androidx.annotation.NonNull;

import com.valtedor.account.ui.account.NewMobileActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import databinding.ChangeMobileBinding;
import toast.ToastUtils;

// Handles the response to the verification code request
public final class MobileCodeCallback extends LiveRequestCallback<String> {

    public final NewMobileActivity activity;

    public MobileCodeCallback(NewMobileActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        // The base failure handling runs first, then this screen's cleanup.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        ToastUtils.showToast("");
    }

    @Override
    public final void onSuccessful(@NonNull BaseResponse<String> msg) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        if (msg.getCode() == 200) {
            ((ChangeMobileBinding) activity.getBinding()).sendSmsCodePanel.setEnabled(false);
            // The new timer replaces any timer previously held in the activity's field, so the
            // screen can reach the running countdown.
            activity.countDownTimer = new SendCodeCountdown(activity);
            activity.countDownTimer.start();
        } else {
            ToastUtils.showToast(msg.getMsg());
        }
    }

}
