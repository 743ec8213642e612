/*
 * Wraps PkDialog.dismiss as a one-argument Kotlin function. The argument is unboxed as a Number
 * and then discarded, so any numeric value closes the dialog.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda extends Lambda implements Function1 {
    public final PkDialog dialog;

    public DismissDialogLambda(PkDialog pkDialog) {
        super(1);
        this.dialog = pkDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
