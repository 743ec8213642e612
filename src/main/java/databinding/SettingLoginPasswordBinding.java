package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.PasswordEditText;

/**
 * View binding of the set-login-password screen (layout activity_setting_login): the password and
 * its repetition, the hint line that shows what is wrong with them, and the confirm button.
 */
public final class SettingLoginPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton confirm;
    public final PasswordEditText passwordInput;
    public final PasswordEditText passwordInputAgain;
    public final Toolbar toolbar;
    public final TextView tvHint;

    public SettingLoginPasswordBinding(ConstraintLayout rootView, AppCompatButton confirm, PasswordEditText passwordInput,
            PasswordEditText passwordInputAgain, Toolbar toolbar, TextView tvHint) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.passwordInput = passwordInput;
        this.passwordInputAgain = passwordInputAgain;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
