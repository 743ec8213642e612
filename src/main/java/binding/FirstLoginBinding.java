package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the first-login screen (layout main_activity_first_login_info_select): the
 * boy/girl choice, the birthday panel with its date and zodiac, and the next button.
 */
public final class FirstLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout birthPanel;
    public final TextView birthday;
    public final ImageView boy;
    public final ImageView girl;
    public final AppCompatButton next;
    public final TextView zodiac;

    public FirstLoginBinding(ConstraintLayout root, FrameLayout birthPanel, TextView birthday, ImageView boy,
            ImageView girl, AppCompatButton next, TextView zodiac) {
        this.root = root;
        this.birthPanel = birthPanel;
        this.birthday = birthday;
        this.boy = boy;
        this.girl = girl;
        this.next = next;
        this.zodiac = zodiac;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
