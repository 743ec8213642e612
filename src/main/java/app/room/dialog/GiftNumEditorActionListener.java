package app.room.dialog;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

/**
 * Editor action listener of the gift number input: on action ID 4 it passes a number above 0 to the dialog's
 * click listener and closes the dialog.
 */
public final class GiftNumEditorActionListener implements TextView.OnEditorActionListener {

    public final EditText input;

    public final GiftNumInputDialog giftDialog;

    /**
     * @param input The EditText view where the user can input a text
     * @param giftDialog The GiftNumInputDialog where the user is currently in
     */
    public GiftNumEditorActionListener(EditText input, GiftNumInputDialog giftDialog) {
        this.input = input;
        this.giftDialog = giftDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultCount = GiftNumInputDialog.DEFAULT_COUNT;
        GiftNumInputDialog giftNumInputDialog = this.giftDialog;
        Intrinsics.checkNotNullParameter(giftNumInputDialog, "");
        // the event counts as handled only for action ID 4
        boolean test = false;

        // Only handle the action if the action ID is "Send" (4)
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            CharSequence text = this.input.getText();
            // whether the input text is not empty
            boolean test2 = text != null && text.length() > 0;
            if (test2) {
                String str = this.input.getText().toString();
                // Check if the parsed number is greater than 0
                if (Integer.parseInt(str) <= 0) {
                    ToastUtils.show("请输入大于0的数字");
                } else {
                    // Get the click listener function from the GiftNumInputDialog
                    Function1<? super String, Unit> function1 = giftNumInputDialog.clickListener;
                    if (function1 != null) {
                        // Invoke the click listener function with the entered text
                        function1.invoke(str);
                    }
                    // Dismiss the GiftNumInputDialog
                    giftNumInputDialog.dismiss();
                }
            }
            test = true;
        }
        return test;
    }
}
