/*
 * Calls updateRoomConfig with mode 1 and both values 0, and hands the result to a
 * ModeSwitchedHandler, which toasts and then dismisses roomDialog.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FreeModeAction extends Lambda implements Function0 {
    public final RoomConfigDialog dialog;

    public FreeModeAction(RoomConfigDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        RoomConfigDialog.updateRoomConfig(this.dialog, 1, 0, 0, new ModeSwitchedHandler(this.dialog));
        return Unit.INSTANCE;
    }
}
