/*
 * Completion callback installed on the PickerView: it first passes the selected map to the confirm
 * callback, then posts the dialog's dismissal on the picker's root view to run 200 ms later.
 */
package picker;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionCallback extends Lambda implements Function1 {
    public final PickerDialog dialog;
    public final Function1 onConfirm;

    public SelectionCallback(PickerDialog pickerDialog, RegionSelectCallback regionSelectCallback) {
        super(1);
        this.dialog = pickerDialog;
        this.onConfirm = regionSelectCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkParameterIsNotNull(map, "");
        Function1 function1 = this.onConfirm;
        PickerDialog pickerDialog = this.dialog;
        function1.invoke(map);
        // Dismissal is scheduled only after the confirm callback returns, so the listener gets the
        // result while the sheet is still open.
        pickerDialog.pickerView.pickerView.postDelayed(new DismissRunnable(pickerDialog), 200L);
        return Unit.INSTANCE;
    }
}
