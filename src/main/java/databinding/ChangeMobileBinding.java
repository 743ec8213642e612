package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_change_mobile, shared by the change-mobile, new-mobile and
 * SMS-verification screens: the current number (mobileLabel) or the new-number input
 * (inputMobile), the code input (mobile), the send-code panel with its text, and the confirm
 * button.
 */
public final class ChangeMobileBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView codeText;
    public final TextView comfirm;
    public final EditText inputMobile;
    public final EditText mobile;
    public final TextView mobileLabel;
    public final TextView originalPhoneLabel;
    public final LinearLayoutCompat sendSmsCodePanel;
    public final Toolbar toolbar;

    public ChangeMobileBinding(LinearLayoutCompat rootView, TextView codeText, TextView comfirm, EditText inputMobile,
            EditText mobile, TextView mobileLabel, TextView originalPhoneLabel, LinearLayoutCompat sendSmsCodePanel,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.codeText = codeText;
        this.comfirm = comfirm;
        this.inputMobile = inputMobile;
        this.mobile = mobile;
        this.mobileLabel = mobileLabel;
        this.originalPhoneLabel = originalPhoneLabel;
        this.sendSmsCodePanel = sendSmsCodePanel;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
