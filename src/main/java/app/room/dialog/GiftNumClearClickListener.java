package app.room.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

/**
 * Click listener of the gift number input: clears the result view, then closes the dialog, passing a number
 * above 0 to the dialog's click listener first.
 */
public final class GiftNumClearClickListener implements View.OnClickListener {

    public final EditText input;

    public final TextView resultView;

    public final GiftNumInputDialog giftDialog;

    public GiftNumClearClickListener(EditText input, TextView resultView, GiftNumInputDialog giftDialog) {
        this.input = input;
        this.resultView = resultView;
        this.giftDialog = giftDialog;
    }

    @Override
    public final void onClick(View v) {
        int defaultCount = GiftNumInputDialog.DEFAULT_COUNT;
        GiftNumInputDialog giftNumInputDialog = this.giftDialog;
        Intrinsics.checkNotNullParameter(giftNumInputDialog, "");

        // Check if the input field is empty
        CharSequence text = this.input.getText();
        boolean isInputEmpty = text != null && text.length() == 0;

        if (isInputEmpty) {
            // If the input field is empty, clear the result view and dismiss the dialog
            this.resultView.setText("");
            giftNumInputDialog.dismiss();
        } else {
            // Otherwise clear the result view, get the input value, and check if it's greater than 0
            this.resultView.setText("");
            String value = this.input.getText().toString();
            if (Integer.parseInt(value) <= 0) {
                // If the input field's value is not greater than 0, show a toast message
                ToastUtils.show("请输入大于0的数字");
            } else {
                // If the input field's value is greater than 0, get the click listener and invoke it with the input value, then dismiss the dialog
                Function1<? super String, Unit> function1 = giftNumInputDialog.clickListener;
                if (function1 != null) {
                    function1.invoke(value);
                }
                giftNumInputDialog.dismiss();
            }
        }
    }
}
