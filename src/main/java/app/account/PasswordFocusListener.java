/*
 * Validates the password field when it loses focus. An invalid value shows the format hint in
 * tvHint. Gaining focus, or leaving with a valid value, hides the hint.
 */
package app.account;

import android.view.View;
import android.widget.TextView;

import databinding.SettingLoginPasswordBinding;

import com.star.cosmo.common.ktx.ExtraFunctionKt;

import kotlin.jvm.internal.Intrinsics;

// passwordInput onFocusChangeListener
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final SettingLoginPasswordBinding binding;

    public PasswordFocusListener(SettingLoginPasswordBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SettingLoginPasswordBinding settingLoginPasswordBinding = this.binding;
        Intrinsics.checkNotNullParameter(settingLoginPasswordBinding, "$this_initView");
        String valueOf = String.valueOf(settingLoginPasswordBinding.passwordInput.getText());
        TextView textView = settingLoginPasswordBinding.tvHint;
        int i;
        // Gaining focus always hides the hint, so a hint left by PasswordConfirmLambda clears as
        // soon as the field is focused again.
        if (!hasFocus && !ExtraFunctionKt.isValidPassword(valueOf)) {
            textView.setText("\u8bf7\u8f93\u51658~16\u4f4d\u5927\u5c0f\u5199\u5b57\u6bcd+\u6570\u5b57\u7684\u5bc6\u7801");
            i = View.VISIBLE;
        } else {
            // INVISIBLE rather than GONE keeps the hint's space in the layout, so the form does
            // not shift as the hint toggles.
            i = View.INVISIBLE;
        }
        textView.setVisibility(i);
    }
}
