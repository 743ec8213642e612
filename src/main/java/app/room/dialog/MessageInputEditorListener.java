/*
 * Editor-action handler for the message dialog's EditText: the send action forwards non-empty text
 * to sendMsgListener, then clears the field and dismisses the dialog, returning true; any other
 * action returns false so the default handling still runs.
 */
package app.room.dialog;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;

public final class MessageInputEditorListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final InputMessageDialog dialog;

    public MessageInputEditorListener(EditText editText, InputMessageDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultRoomId = InputMessageDialog.DEFAULT_ROOM_ID;
        InputMessageDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        boolean handled = false;
        // 4 为 EditorInfo.IME_ACTION_SEND
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            EditText editText = this.editText;
            // No trimming: " " has length 1 and is sent, while an empty field skips the listener
            // but is still cleared and dismissed.
            if (editText.getText().toString().length() > 0) {
                handled = true;
            }
            if (handled) {
                kotlin.jvm.functions.Function1 sendMsgListener = dialog.sendMsgListener;
                if (sendMsgListener != null) {
                    sendMsgListener.invoke(editText.getText().toString());
                }
            }
            editText.setText("");
            dialog.dismiss();
            // true is returned even for empty text, so the keyboard's send key is always consumed
            // here.
            handled = true;
        }
        return handled;
    }
}
