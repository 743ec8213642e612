/*
 * Handles taps on the bottom sheet's outside-touch view: if the sheet is showing, it posts a
 * DismissRunnable on the picker's root view to run 200 ms later.
 */
package picker;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final PickerDialog dialog;

    public DismissClickListener(PickerDialog pickerDialog) {
        this.dialog = pickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickerDialog pickerDialog = dialog;
        if (pickerDialog.bottomSheet.isShowing()) {
            pickerDialog.pickerView.pickerView.postDelayed(new DismissRunnable(pickerDialog), 200L);
        }
    }
}
