package app.account.sms;

import android.os.CountDownTimer;
import android.view.View;

import com.valtedor.account.ui.verify.SmsVerifyActivity;

import databinding.SmsVerifyBinding;

/**
 * The 60-second wait before a new code may be asked for: the seconds left show in tvTiming, and
 * at the end the resend link takes the countdown's place.
 */
public final class SmsCountDownTimer extends CountDownTimer {
    public final SmsVerifyActivity activity;

    public SmsCountDownTimer(SmsVerifyActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SmsVerifyBinding binding = (SmsVerifyBinding) activity.getBinding();
        binding.timingContainer.setVisibility(View.VISIBLE);
        binding.tvResend.setVisibility(View.GONE);
        binding.tvTiming.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        SmsVerifyBinding binding = (SmsVerifyBinding) activity.getBinding();
        binding.timingContainer.setVisibility(View.GONE);
        binding.tvResend.setVisibility(View.VISIBLE);
    }
}
