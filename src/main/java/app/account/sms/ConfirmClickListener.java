/*
 * A Kotlin click lambda written as a Function1, so it returns Unit.INSTANCE. It reads the binding
 * each time it runs rather than keeping one.
 */
package app.account.sms;

import android.view.View;

import com.valtedor.account.ui.verify.SmsVerifyActivity;

import databinding.SmsVerifyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;

/** The confirm button of the SMS-code screen: sends the typed code once all its digits are in. */
public final class ConfirmClickListener implements Function1<View, Unit> {
    public final SmsVerifyActivity activity;

    public ConfirmClickListener(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        SmsVerifyBinding binding = (SmsVerifyBinding) activity.getBinding();
        String code = binding.smsCode.getEnteredCode();
        // Compares the typed length to the view's code length: with a 6-digit code, typing 4
        // digits shows the hint and sends nothing, while typing 6 calls verifySms.
        if (code.length() < binding.smsCode.getCodeLength()) {
            ToastUtils.show("请输入完整的验证码");
        } else {
            activity.verifySms(code);
        }
        return Unit.INSTANCE;
    }
}
