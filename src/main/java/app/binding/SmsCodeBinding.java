/*
 * Holds a toolbar, a title, a hint text and an SMS confirmation input under a ConstraintLayout
 * root. There is no inflate or bind method, so a caller supplies views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SmsConfirmationView smsView;
    public final Toolbar toolbar;
    public final TextView tvHint;
    public final TextView tvTitle;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Parameters run title, input, hint, toolbar. The two TextView parameters can be swapped
     * without a compile error.
     */
    public SmsCodeBinding(ConstraintLayout root, TextView tvTitle, SmsConfirmationView smsView, TextView tvHint, Toolbar toolbar) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.smsView = smsView;
        this.tvHint = tvHint;
        this.toolbar = toolbar;
    }
}
