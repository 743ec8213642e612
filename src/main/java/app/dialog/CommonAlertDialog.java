/*
 * Builds a title and up to two buttons from public fields, which must be set before the view is
 * created. A button whose text is null is hidden. The dialog window is made untitled and
 * transparent so the inflated layout supplies the whole visible frame. Negative clicks go to
 * FragmentActionClickListener and positive clicks to DialogActionClickListener, each given this
 * fragment and type 0. The two Function1 fields are not read in this file.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import top.symimi.mycy.R;

public final class CommonAlertDialog extends DialogFragment {

    public static final int DEFAULT_FLAG;
    public String title;
    public String positiveText;
    public String negativeText;
    public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> positiveListener;
    public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> negativeListener;
    public final boolean cancelable;

    static {
        DEFAULT_FLAG = 0;
    }

    public CommonAlertDialog() {
        cancelable = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Value 1 is Window.FEATURE_NO_TITLE, which drops the system title bar.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the layout's own background shows around
                // the content.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        // The layout is inflated with no parent, so the root view's layout_ attributes are not
        // applied.
        View view = inflater.inflate(R.layout.common_alert_dialog, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        TextView textView = (TextView) view.findViewById(R.id.negativeButton);
        String string = negativeText;
        // Null text means no button: it becomes GONE and gets no click listener.
        if (string != null) {
            textView.setText(string);
            textView.setOnClickListener(new FragmentActionClickListener(this, 0));
        } else {
            textView.setVisibility(View.GONE);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.positiveButton);
        String string2 = positiveText;
        if (string2 != null) {
            textView2.setText(string2);
            textView2.setOnClickListener(new DialogActionClickListener(this, 0));
        } else {
            textView2.setVisibility(View.GONE);
        }
        return view;
    }
}
