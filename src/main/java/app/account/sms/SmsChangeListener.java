package app.account.sms;

import android.view.View;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.valtedor.account.ui.verify.SmsVerifyActivity;

import databinding.SmsVerifyBinding;

/** Code boxes of the SMS-code screen: the confirm button is usable only while the code is complete. */
public final class SmsChangeListener implements SmsConfirmationView.OnChangeListener {
    public final SmsVerifyActivity activity;

    public SmsChangeListener(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeChange(String code, boolean complete) {
        SmsVerifyBinding binding = (SmsVerifyBinding) activity.getBinding();
        binding.confirm.setEnabled(complete);
        binding.tvError.setVisibility(View.GONE);
    }
}
