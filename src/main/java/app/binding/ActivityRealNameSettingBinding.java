package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the real-name form (layout mine_real_name_setting_activity): the name and the
 * ID-card number, and the button that starts the face check.
 */
public final class ActivityRealNameSettingBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatEditText accountEditText;
    public final TextView confirm;
    public final AppCompatEditText idEditText;
    public final Toolbar toolbar;

    public ActivityRealNameSettingBinding(LinearLayoutCompat rootView, AppCompatEditText accountEditText, TextView confirm,
            AppCompatEditText idEditText, Toolbar toolbar) {
        this.rootView = rootView;
        this.accountEditText = accountEditText;
        this.confirm = confirm;
        this.idEditText = idEditText;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
