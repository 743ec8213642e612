/*
 * Click handler for the picker's OK button: it passes the picker's current key-to-option map to
 * onSelectedCallback, and does nothing when no callback is set.
 */
package picker;

import android.view.View;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PickerView picker;

    public ConfirmClickListener(PickerView pickerView) {
        this.picker = pickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickerView pickerView = picker;
        Function1<? super Map<String, String>, Unit> function1 = pickerView.onSelectedCallback;
        if (function1 != null) {
            function1.invoke(pickerView.selectedOptions);
        }
    }
}
