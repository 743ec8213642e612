/*
 * Builds a confirm-style dialog whose texts, button style and listener are plain fields, set by
 * Factory.create before the dialog is shown. onCreateView reads those fields once to fill the
 * layout. A null button text hides that button, and each shown button gets a handler that reports
 * back through listener. The negative handler dismisses before calling negativeClick, but the
 * positive handler calls positiveClick without dismissing, so a listener that wants the dialog
 * closed on confirm must dismiss it itself.
 */
package app.dialog;

import android.view.Gravity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import views.ViewUtils;

import com.star.cosmo.common.ktx.ExtraFunctionKt;

import top.symimi.mycy.R;

public final class CommonDialog extends DialogFragment {
    public static final int DEFAULT_ID;
    public String boldTitle;
    /**
     * Only the value 2 selects the alternate positive-button background; 1, null and any other
     * value keep the default one.
     */
    public Integer buttonStyle = 1;
    public DialogListener listener;
    public String negativeText;
    public String positiveText;
    public String title;

    static {
        DEFAULT_ID = 0;
        new Factory();
    }

    public static final class Factory {
        /**
         * Leaves boldTitle null and always sets buttonStyle to 1, so the alternate button
         * background needs the field changed after create.
         */
        public static CommonDialog create(String title, String str, String str2, DialogListener dialogListener) {
            Integer valueOf = 1;
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.title = title;
            commonDialog.positiveText = str;
            commonDialog.negativeText = str2;
            commonDialog.buttonStyle = valueOf;
            commonDialog.listener = dialogListener;
            return commonDialog;
        }
    }

    public interface DialogListener {
        void negativeClick();

        void positiveClick();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; requesting it before the content is set
            // removes the platform title bar.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // A color of 0 is fully transparent, so only the inflated layout's own background
                // is drawn.
                window2.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        View inflate = layoutInflater.inflate(R.layout.common_dialog, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_title_bold);
        textView.setText(this.title);
        if (ExtraFunctionKt.isNotNullOrNotEmpty(this.boldTitle)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "tvtitleBold");
            ViewUtils.setVisible(textView2, true);
            textView2.setText(this.boldTitle);
            // While a bold title is shown, the plain title is aligned to the start instead of
            // keeping its layout gravity.
            textView.setGravity(Gravity.START);
        }
        TextView textView3 = (TextView) inflate.findViewById(R.id.negativeButton);
        String str = this.negativeText;
        if (str != null) {
            textView3.setText(str);
            textView3.setOnClickListener(new ClickHandler(this, 0));
        } else {
            textView3.setVisibility(View.GONE);
        }
        TextView textView4 = (TextView) inflate.findViewById(R.id.positiveButton);
        String str2 = this.positiveText;
        if (str2 != null) {
            textView4.setText(str2);
            textView4.setOnClickListener(new PayClickHandler(this, 0));
        } else {
            textView4.setVisibility(View.GONE);
        }
        int i2 = R.drawable.common_shape_btn_bg;
        Integer num = this.buttonStyle;
        if (num != null && num.intValue() == 2) {
            i2 = R.drawable.common_shape_9267ff_btn_bg;
        }
        textView4.setBackgroundResource(i2);
        return inflate;
    }
}
