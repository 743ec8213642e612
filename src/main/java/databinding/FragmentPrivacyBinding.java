package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the privacy dialog (layout activity_dialog_fragment_privacy): the agreement
 * text between the agree and disagree buttons.
 */
public final class FragmentPrivacyBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView agree;
    public final TextView content;
    public final TextView disagree;

    public FragmentPrivacyBinding(FrameLayout root, TextView agree, TextView content, TextView disagree) {
        this.root = root;
        this.agree = agree;
        this.content = content;
        this.disagree = disagree;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
