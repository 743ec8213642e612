/*
 * Confirm-button handler for the set-login-password screen. It reads both password inputs, checks
 * the first with ExtraFunctionKt.isValidPassword, then checks that the two match. Only when both
 * checks pass does it show the loading dialog and launch resetPassword on the SMS view model with
 * the first input. Each failed check writes a fixed hint into tvHint and makes it visible instead.
 */
package app.account;

import android.view.View;

import databinding.SettingLoginPasswordBinding;
import app.util.ViewModelLaunchKt;
import app.account.sms.ResetPasswordJobKt;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordConfirmLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final SettingLoginPasswordActivity activity;

    public PasswordConfirmLambda(SettingLoginPasswordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        String valueOf = String.valueOf(((SettingLoginPasswordBinding) activity.getBinding()).passwordInput.getText());
        String valueOf2 = String.valueOf(((SettingLoginPasswordBinding) activity.getBinding()).passwordInputAgain.getText());
        // Validity is tested before equality, so two equal but invalid entries get the format
        // hint, not the mismatch hint. The second input is never checked for format, because
        // matching a valid first input implies it is valid.
        if (!ExtraFunctionKt.isValidPassword(valueOf)) {
            ((SettingLoginPasswordBinding) activity.getBinding()).tvHint.setText("\u8bf7\u8f93\u51658~16\u4f4d\u5927\u5c0f\u5199\u5b57\u6bcd+\u6570\u5b57\u7684\u5bc6\u7801");
            ((SettingLoginPasswordBinding) activity.getBinding()).tvHint.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(valueOf, valueOf2)) {
            activity.getLoadingDialog().show();
            SmsViewModel smsViewModel = (SmsViewModel) activity.viewModelLazy.getValue();
            // The lambda captures the first input as read above, so edits made during the request
            // do not change what is sent.
            ViewModelLaunchKt.launch(smsViewModel, (scope, continuation) -> ResetPasswordJobKt.resetPassword(smsViewModel, valueOf, continuation));
        } else {
            ((SettingLoginPasswordBinding) activity.getBinding()).tvHint.setText("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
            ((SettingLoginPasswordBinding) activity.getBinding()).tvHint.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
