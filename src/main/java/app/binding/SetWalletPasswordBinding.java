package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the wallet-password screen (layout mine_wallet_password): the bound phone, the
 * code with its get-code button, the password twice, the error line, the reset link and the
 * confirm button.
 */
public final class SetWalletPasswordBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView confirm;
    public final EditText etCode;
    public final EditText etPw1;
    public final EditText etPw2;
    public final Toolbar toolbar;
    public final TextView tvError;
    public final TextView tvGetCode;
    public final TextView tvPhone;
    public final TextView tvResetPw;

    public SetWalletPasswordBinding(LinearLayoutCompat rootView, TextView confirm, EditText etCode, EditText etPw1,
            EditText etPw2, Toolbar toolbar, TextView tvError, TextView tvGetCode, TextView tvPhone, TextView tvResetPw) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.etCode = etCode;
        this.etPw1 = etPw1;
        this.etPw2 = etPw2;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvResetPw = tvResetPw;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
