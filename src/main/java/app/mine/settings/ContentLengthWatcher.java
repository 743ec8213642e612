/*
 * Keeps InputContentActivity's input within its maximum length and shows a "typed/max" counter
 * after each edit.
 */
package app.mine.settings;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import app.binding.CareerInputBinding;
import com.star.cosmo.mine.ui.settings.InputContentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLengthWatcher implements TextWatcher {
    public final InputContentActivity activity;

    public ContentLengthWatcher(InputContentActivity inputContentActivity) {
        this.activity = inputContentActivity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        int defaultCode = InputContentActivity.defaultCode;
        InputContentActivity inputContentActivity = this.activity;
        ((CareerInputBinding) inputContentActivity.getBinding()).numberTag.setText(editable.length() + "/" + inputContentActivity.getMaxLength());
        if (editable.length() > inputContentActivity.getMaxLength()) {
            ((CareerInputBinding) inputContentActivity.getBinding()).inputContent.setText(editable.subSequence(0, inputContentActivity.getMaxLength()));
            // Puts the cursor after the last kept character, since replacing the text does not
            // keep the old cursor position.
            Selection.setSelection(((CareerInputBinding) inputContentActivity.getBinding()).inputContent.getText(), inputContentActivity.getMaxLength());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
