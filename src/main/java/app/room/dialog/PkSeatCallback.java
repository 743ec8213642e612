/*
 * Takes two numbers, for example 3 and 5, and calls updateRoomConfig with mode 2, firstValue 3 and
 * secondValue 5, passing a DismissDialogLambda over pkDialog as the completion.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PkSeatCallback extends Lambda implements Function2 {
    public final RoomConfigDialog dialog;
    public final PkDialog pkDialog;

    public PkSeatCallback(RoomConfigDialog dialog, PkDialog pkDialog) {
        super(2);
        this.dialog = dialog;
        this.pkDialog = pkDialog;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int intValue = ((Number) first).intValue();
        int intValue2 = ((Number) second).intValue();
        RoomConfigDialog.updateRoomConfig(this.dialog, 2, intValue, intValue2, new DismissDialogLambda(this.pkDialog));
        return Unit.INSTANCE;
    }
}
