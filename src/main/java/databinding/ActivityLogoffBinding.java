package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;

/**
 * View binding of the log-off screen (layout activity_logoff): the agreement line with its check
 * box (layout account_layout_privacy) and the apply button.
 */
public final class ActivityLogoffBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final PrivacyBinding privacy;
    public final TextView apply;

    private ActivityLogoffBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.privacy = new PrivacyBinding(rootView.findViewById(R.id.privacy));
        this.apply = rootView.findViewById(R.id.apply);
    }

    public static ActivityLogoffBinding inflate(LayoutInflater inflater) {
        return new ActivityLogoffBinding((LinearLayout) inflater.inflate(R.layout.activity_logoff, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The included agreement line: the check box and the text with the agreement links. */
    public static final class PrivacyBinding implements ViewBinding {
        public final LinearLayout rootView;
        public final ImageView privacySelectorImageView;
        public final TextView privacyTextView;

        PrivacyBinding(View view) {
            this.rootView = (LinearLayout) view;
            this.privacySelectorImageView = view.findViewById(R.id.privacySelectorImageView);
            this.privacyTextView = view.findViewById(R.id.privacyTextView);
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
