/*
 * Handles the reply to the account cancellation request. Both outcomes hide the loading view. A
 * failure toasts a network error and a non-200 code toasts the server message. Code 200 toasts
 * that the account is closed, clears the stored user info and passes the activity to
 * ErrorReporter.report.
 */
package app.account;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import account.VerifyResult;

import util.ErrorReporter;

import app.user.LoginManager;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LogoffResultCallback extends LiveRequestCallback<VerifyResult> {
    public final LogoffAccountActivity activity;

    public LogoffResultCallback(LogoffAccountActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base failure handling runs before the UI cleanup.
        super.onFailure(throwable);

        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        ToastUtils.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<VerifyResult> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        LogoffAccountActivity activity = this.activity;
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);

        // For example, code 500 leaves the stored user info untouched and only shows msg.
        if (msg.getCode() != 200) {
            ToastUtils.show(msg.getMsg());
        } else {
            ToastUtils.show("您的账号已注销");
            LoginManager.UserInfoStore.getInstance().clear();
            ErrorReporter.report(activity);
        }
    }
}
