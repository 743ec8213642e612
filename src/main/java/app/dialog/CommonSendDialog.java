/*
 * Shows a confirm dialog with a title, an avatar loaded by Coil from avatarUrl, and up to two
 * buttons, all read from public fields set before the view is created. Window setup matches
 * CommonAlertDialog: no title bar and a transparent background. The negative button uses
 * DialogButtonClickListener type 0, which dismisses the dialog and then calls
 * listener.negativeClick(). The positive button goes to ClickRouter with type 0. A button with
 * null text is hidden and gets no listener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import top.symimi.mycy.R;

public final class CommonSendDialog extends DialogFragment {

    public static final int DEFAULT_FLAG;
    /**
     * Notified of button taps. When it is null, the negative button still dismisses the dialog.
     */
    public ConfirmListener listener;
    public String title;
    public String avatarUrl;
    public String positiveText;
    public String negativeText;

    static {
        DEFAULT_FLAG = 0;
    }

    public interface ConfirmListener {
        void negativeClick();
        void positiveClick();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, leaving the layout's own background as the
                // visible frame.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        View view = inflater.inflate(R.layout.common_all_send_dialog, null);
        ImageView iconImageView = (ImageView) view.findViewById(R.id.iv_avatar);
        ((TextView) view.findViewById(R.id.tv_name)).setText(title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iconImageView, "ivAvatar");
        String url = avatarUrl;
        // Coil loads asynchronously: enqueue returns at once, and the image is set into the
        // ImageView when the request finishes, so the dialog can appear before the avatar does.
        coil.ImageLoader loader = coil.Coil.imageLoader(iconImageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(iconImageView.getContext());
        builder.data(url);
        builder.target(iconImageView);
        loader.enqueue(builder.build());
        TextView textView = (TextView) view.findViewById(R.id.negativeButton);
        String string = negativeText;
        if (string != null) {
            textView.setText(string);
            textView.setOnClickListener(new DialogButtonClickListener(this, 0));
        } else {
            textView.setVisibility(View.GONE);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.positiveButton);
        String string2 = positiveText;
        // As with the negative button, null text hides the button and leaves it without a
        // listener.
        if (string2 != null) {
            textView2.setText(string2);
            textView2.setOnClickListener(new ClickRouter(this, 0));
        } else {
            textView2.setVisibility(View.GONE);
        }
        return view;
    }

}
