/*
 * Handles the confirm button of NumInputDialog. Empty input sets the button label to the cancel
 * text and only closes the dialog. Any other input sets the confirm text and passes the text as a
 * string to the dialog's optional clickListener before closing.
 */
package app.mine.decoration;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

import kotlin.jvm.functions.Function1;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final TextView actionLabel;
    public final EditText input;
    public final NumInputDialog dialog;

    public DialogConfirmClickListener(EditText editText, TextView textView, NumInputDialog numInputDialog) {
        this.input = editText;
        this.actionLabel = textView;
        this.dialog = numInputDialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = NumInputDialog.DEFAULT_VALUE;
        NumInputDialog numInputDialog = this.dialog;
        EditText editText = this.input;
        TextView textView = this.actionLabel;
        Editable text = editText.getText();
        // Only an empty, non-null Editable counts as empty input and skips the listener.
        if (text != null && text.length() == 0) {
            textView.setText("取消");
        } else {
            textView.setText("确定");
            Function1 listener = numInputDialog.clickListener;
            if (listener != null) {
                listener.invoke(editText.getText().toString());
            }
        }
        // The dialog is dismissed on both branches, after the listener has run.
        numInputDialog.dismiss();
    }
}
