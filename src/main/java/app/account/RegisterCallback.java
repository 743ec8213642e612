/*
 * Handles the register request's result: success and failure both hide the activity's loading
 * dialog first. A code of 200 that carries data then dismisses the register dialog, drops its
 * reference and passes the user info to onLoggedIn.
 */
package app.account;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.valtedor.account.ui.account.LoginActivity;

import toast.ToastUtils;

/**
 * Answer of the register dialog: a new account closes the dialog and signs the user in; any
 * other answer shows the server's message.
 */
public final class RegisterCallback extends LiveRequestCallback<LoginUserInfoBean> {
    public final LoginActivity activity;

    public RegisterCallback(LoginActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessful(BaseResponse<LoginUserInfoBean> response) {
        activity.getLoadingDialog().dismiss();
        // A 200 with no data also counts as a failure, so onLoggedIn never gets null.
        if (response.getCode() != 200 || response.getData() == null) {
            ToastUtils.show(response.getMsg());
            return;
        }
        if (activity.loginBinding != null) {
            activity.loginBinding.dismiss();
            // Nulled after dismiss so that a later answer cannot dismiss the dialog again.
            activity.loginBinding = null;
        }
        activity.onLoggedIn(response.getData());
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.getLoadingDialog().dismiss();
        super.onFailure(throwable);
    }
}
