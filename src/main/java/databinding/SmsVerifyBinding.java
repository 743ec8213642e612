package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * View binding of the SMS-code screen (layout activity_sms_verify): the number the code went to,
 * the code boxes, the error line, the resend countdown (timingContainer with tvTiming) and the
 * resend link, and the confirm button.
 */
public final class SmsVerifyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton confirm;
    public final TextView mobile;
    public final SmsConfirmationView smsCode;
    public final View statusBarView;
    public final LinearLayout timingContainer;
    public final Toolbar toolbar;
    public final TextView tvError;
    public final TextView tvResend;
    public final TextView tvTiming;

    public SmsVerifyBinding(ConstraintLayout rootView, AppCompatButton confirm, TextView mobile, SmsConfirmationView smsCode,
            View statusBarView, LinearLayout timingContainer, Toolbar toolbar, TextView tvError, TextView tvResend,
            TextView tvTiming) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.statusBarView = statusBarView;
        this.timingContainer = timingContainer;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.tvResend = tvResend;
        this.tvTiming = tvTiming;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
