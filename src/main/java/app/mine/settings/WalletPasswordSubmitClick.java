/*
 * Validates the wallet password form and, when every check passes, shows the loading dialog and
 * launches a password-setting coroutine in the settings view model. The checks run in a fixed
 * order and stop at the first failure: first-field digits, both lengths, equality, a non-empty
 * versionText value, then a non-empty code. The first three failures go to the error text view,
 * which is made visible; the last two appear as toasts.
 */
package app.mine.settings;

import android.view.View;
import android.widget.TextView;

import app.binding.SetWalletPasswordBinding;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import app.util.ViewModelLaunchKt;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;
import views.ViewUtils;

public final class WalletPasswordSubmitClick implements View.OnClickListener {
    /**
     * Binding captured when the view was set up; only its tvError is used here, while field values
     * are read through the activity's getBinding().
     */
    public final SetWalletPasswordBinding $this_initView;
    public final SetWalletPasswordActivity this$0;

    public WalletPasswordSubmitClick(SetWalletPasswordActivity setWalletPasswordActivity, SetWalletPasswordBinding setWalletPasswordBinding) {
        this.this$0 = setWalletPasswordActivity;
        this.$this_initView = setWalletPasswordBinding;
    }

    @Override
    public final void onClick(View view) {
        String str;
        int classInit = SetWalletPasswordActivity.DEFAULT_INDEX;
        SetWalletPasswordActivity setWalletPasswordActivity = this.this$0;
        Intrinsics.checkNotNullParameter(setWalletPasswordActivity, "this$0");
        SetWalletPasswordBinding setWalletPasswordBinding = this.$this_initView;
        Intrinsics.checkNotNullParameter(setWalletPasswordBinding, "$this_initView");
        // Only the first field is checked for digits; the second must equal it later, so the
        // equality test covers it.
        boolean isAllDigits = StringKt.isAllDigits(setWalletPasswordActivity.getBinding().etPw1.getText().toString());
        if (!isAllDigits) {
            str = "密码是6位数字";
        } else if (setWalletPasswordActivity.getBinding().etPw1.getText().toString().length() >= 6 && setWalletPasswordActivity.getBinding().etPw2.getText().toString().length() >= 6) {
            if (Intrinsics.areEqual(setWalletPasswordActivity.getBinding().etPw1.getText().toString(), setWalletPasswordActivity.getBinding().etPw2.getText().toString())) {
                String sentCode = setWalletPasswordActivity.getViewModel().versionText.getValue();
                // Null and empty both fail, so a submit before versionText has a value shows a
                // toast rather than the error view.
                if (sentCode == null || sentCode.length() == 0) {
                    str = "请先获取验证码";
                } else {
                    if (setWalletPasswordActivity.getBinding().etCode.getText().toString().length() != 0) {
                        String password = setWalletPasswordActivity.getBinding().etPw1.getText().toString();
                        String code = setWalletPasswordActivity.getBinding().etCode.getText().toString();
                        setWalletPasswordActivity.getLoadingDialog().show();
                        SettingsViewModel viewModel = setWalletPasswordActivity.getViewModel();
                        Intrinsics.checkNotNullParameter(code, "code");
                        Intrinsics.checkNotNullParameter(password, "password");
                        // The coroutine receives the code, the first-field password and the
                        // constant 1; the loading dialog shown above is not dismissed here.
                        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> new SetUserPasswordCoroutine(viewModel, code, password, 1).invoke(continuation));
                        return;
                    }
                    str = "请输入验证码";
                }
                ToastUtils.show(str);
                return;
            }
            str = "两次密码输入不一致";
        } else {
            str = "密码长度不能小于6位";
        }
        // Example: 123456 and 123457 pass the digit and length checks, then fail equality, so this
        // view shows the mismatch message.
        TextView textView = setWalletPasswordBinding.tvError;
        textView.setText(str);
        ViewUtils.setVisible(textView, true);
    }
}
