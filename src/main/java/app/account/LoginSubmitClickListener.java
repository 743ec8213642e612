/*
 * On click, reads the account and password fields and stops until the activity's privacy flag is
 * set. Otherwise it records privacy consent, shows the loading dialog and starts the account login
 * on the SMS view model.
 */
package app.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.ViewModelLaunchKt;
import app.account.sms.LoginByAccountJobKt;
import toast.ToastUtils;

import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

// account login password login button click listener
public final class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final LoginActivity.LoginViewHolder fields;

    public LoginSubmitClickListener(LoginActivity activity, LoginActivity.LoginViewHolder fields) {
        this.activity = activity;
        this.fields = fields;
    }

    @Override
    public final void onClick(View v) {
        AppCompatEditText accountEditText = fields.accountEditText;
        // Fields holds lateinit views. If they were never bound, Kotlin's uninitialized-property
        // exception is thrown before any text is read.
        if (accountEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountEditText");
            throw null;
        }
        // String.valueOf gives the text "null" instead of throwing if the field has no Editable.
        String account = String.valueOf(accountEditText.getText());
        AppCompatEditText passwordEditText = fields.passwordEditText;
        if (passwordEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
        String password = String.valueOf(passwordEditText.getText());
        // Both fields are read before this check, but nothing is sent unless the privacy flag is
        // set. Otherwise the toast is the only effect.
        if (!activity.privacyChecked) {
            ToastUtils.showToast("");
        } else {
            // Consent is saved under the key mmkv.privacy in the mmkv.config store before the
            // request starts, so it stays recorded even if the login later fails.
            MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
            Intrinsics.checkNotNull(mmkv);
            mmkv.putBoolean("mmkv.privacy", true);
            activity.getLoadingDialog().show();
            SmsViewModel smsViewModel = activity.smsViewModelLazy.getValue();
            // The lambda captures the values read above, so later edits to the fields do not
            // change this request.
            ViewModelLaunchKt.launch(smsViewModel, (scope, continuation) -> LoginByAccountJobKt.loginByAccount(smsViewModel, account, password, continuation));
        }
    }
}
