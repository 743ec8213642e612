/*
 * A Function1 callback that dismisses the OnSeatManagerDialog it was built with. A null Integer
 * argument throws on unboxing before dismiss is reached.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OnSeatManagerDialog dialog;

    public DismissAction(OnSeatManagerDialog onSeatManagerDialog) {
        super(1);
        this.dialog = onSeatManagerDialog;
    }

    @Override
    public final Unit invoke(Integer num) {
        // the passed value is ignored; any call closes the dialog
        num.intValue();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
