/*
 * Closes the dialog's bottom sheet when run; both the outside-tap path and the selection path post
 * it with a 200 ms delay.
 */
package picker;

public final class DismissRunnable implements Runnable {
    public final PickerDialog dialog;

    public DismissRunnable(PickerDialog pickerDialog) {
        this.dialog = pickerDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dialog.bottomSheet.dismiss();
    }
}
