package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the security-verification screen (layout activity_security_verification): the
 * masked bound number and the button that goes on to the SMS check.
 */
public final class SecurityVerificationBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView confirm;
    public final TextView mobile;
    public final Toolbar toolbar;

    public SecurityVerificationBinding(LinearLayoutCompat rootView, TextView confirm, TextView mobile, Toolbar toolbar) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.mobile = mobile;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
