/*
 * Maps an action string to a seat action for a PaipaiRoomFragment. "open_mic" toggles the
 * microphone through RoomManager, and "leave_seat" leaves the seat, after which MicStateCallback
 * resets seat and mic state. Any other string does nothing.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.RoomManager;

public final class MicSeatActionHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PaipaiRoomFragment fragment;

    public MicSeatActionHandler(PaipaiRoomFragment paipaiRoomFragment) {
        super(1);
        this.fragment = paipaiRoomFragment;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.INSTANCE.getInstance().toggleMicrophone();
        }
        // This is a separate if, not an else-if, but the two strings differ, so at most one branch
        // runs for a given input.
        if (Intrinsics.areEqual(str, "leave_seat")) {
            this.fragment.getTrtcRoom().leaveSeat(new MicStateCallback());
        }
    }
}
