/*
 * A tap shows the loading dialog and launches SendSmsCodeCoroutine in the screen's view model with
 * the current phone number. The inner ResendCallback gets the result: either way it hides the
 * dialog, on code 200 it replaces the screen's countdown, and on any other code it shows the
 * server's message.
 */
package app.account.sms;

import android.view.View;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.valtedor.account.ui.verify.SmsVerifyActivity;
import com.valtedor.account.ui.verify.SmsViewModel;

import app.util.ViewModelLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;

/** The resend link of the SMS-code screen: asks for a new code and starts the wait again. */
public final class ResendClickListener implements Function1<View, Unit> {
    public final SmsVerifyActivity activity;

    public ResendClickListener(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
        SmsViewModel viewModel = (SmsViewModel) activity.viewModel.getValue();
        // Read at tap time, so the request carries the phone number the screen holds at that
        // moment.
        String phone = (String) activity.mobile.getValue();
        SendSmsCodeCoroutine coroutine = new SendSmsCodeCoroutine(viewModel, phone, new ResendCallback());
        ViewModelLaunchKt.launch(viewModel, coroutine::invoke);
        return Unit.INSTANCE;
    }

    private final class ResendCallback extends LiveRequestCallback<String> {
        ResendCallback() {
            super(activity);
        }

        @Override
        public void onSuccessful(BaseResponse<String> response) {
            LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
            if (response.getCode() == 200) {
                // The old timer is cancelled first so two countdowns never write to tvTiming at
                // once; the new one then runs the full 60 seconds from now.
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                }
                activity.countDownTimer = new SmsCountDownTimer(activity);
                activity.countDownTimer.start();
            } else {
                ToastUtils.show(response.getMsg());
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            // The dialog is hidden before super.onFailure, so it goes away whatever the base class
            // does with the error.
            LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
            super.onFailure(throwable);
        }
    }
}
