/*
 * Maps incoming action strings to room operations on the activity's voice room and on the shared
 * RoomManager. Unrecognized strings cause no action, and the callback returns Unit in every
 * non-throwing case.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.room.RoomManager;

// Handles the "leave_seat" and "open_mic" actions.
public final class SeatActionHandler extends Lambda implements Function1 {

    public final RoomBaseActivity fragment;

    public SeatActionHandler(RoomBaseActivity roomBaseActivity, int i) {
        super(1);
        this.fragment = roomBaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "str");
        // Matching is exact string equality. Leaving the seat passes a ResetSeatStateCallback to
        // receive the voice room's result.
        if (Intrinsics.areEqual(str, "leave_seat")) {
            int i = RoomBaseActivity.DEFAULT_FLAG;
            this.fragment.getVoiceRoom().leaveSeat(new ResetSeatStateCallback());
        }
        if (Intrinsics.areEqual(str, "open_mic")) {
            // The microphone is toggled rather than forced on, so its resulting state depends on
            // its current one.
            RoomManager.Companion.getInstance().toggleMicrophone();
        }
        return Unit.INSTANCE;
    }
}
