/*
 * On click, hands the field's text to the dialog's sendMsgListener when it is non-empty, then
 * clears the field and dismisses the dialog either way; a null listener means the text is dropped.
 */
package app.room.dialog;

import android.view.View;
import android.widget.EditText;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;

public final class SendMessageClickListener implements View.OnClickListener {
    public final EditText editText;
    public final InputMessageDialog dialog;

    public SendMessageClickListener(EditText editText, InputMessageDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultRoomId = InputMessageDialog.DEFAULT_ROOM_ID;
        InputMessageDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        EditText editText = this.editText;
        // Length is checked without trimming, so " " is sent while "" is not.
        if (editText.getText().toString().length() > 0) {
            kotlin.jvm.functions.Function1 sendMsgListener = dialog.sendMsgListener;
            if (sendMsgListener != null) {
                sendMsgListener.invoke(editText.getText().toString());
            }
        }
        editText.setText("");
        dialog.dismiss();
    }
}
