/*
 * Lets the keyboard's send action submit NumInputDialog's input: the text goes to the dialog's
 * clickListener, the field is cleared and the dialog closes.
 */
package app.mine.decoration;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

import kotlin.jvm.functions.Function1;

public final class DialogEditorActionListener implements TextView.OnEditorActionListener {
    public final NumInputDialog dialog;
    public final EditText input;

    public DialogEditorActionListener(NumInputDialog numInputDialog, EditText editText) {
        this.dialog = numInputDialog;
        this.input = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultValue = NumInputDialog.DEFAULT_VALUE;
        NumInputDialog numInputDialog = this.dialog;
        EditText editText = this.input;
        // 4 is EditorInfo.IME_ACTION_SEND
        if (actionId != 4) {
            // Returning false leaves any other action to the default editor handling.
            return false;
        }
        // Unlike the confirm button, this also passes empty text to the listener.
        Function1 listener = numInputDialog.clickListener;
        if (listener != null) {
            listener.invoke(editText.getText().toString());
        }
        editText.setText("");
        numInputDialog.dismiss();
        // Returning true marks the send action as consumed.
        return true;
    }
}
