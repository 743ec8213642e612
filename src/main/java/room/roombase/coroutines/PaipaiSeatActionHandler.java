/*
 * Acts on an action string: "leave_seat" leaves the seat through the TRTC room with a
 * MicStateCallback, "open_mic" toggles the microphone through RoomManager, and other strings do
 * nothing.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.RoomManager;

public final class PaipaiSeatActionHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PaipaiRoomFragment fragment;

    public PaipaiSeatActionHandler(PaipaiRoomFragment paipaiRoomFragment, int index) {
        super(1);
        this.fragment = paipaiRoomFragment;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        if (Intrinsics.areEqual(str, "leave_seat")) {
            this.fragment.getTrtcRoom().leaveSeat(new MicStateCallback());
        }
        // The two checks are separate ifs, but one string can match only one of them, so each call
        // performs at most one action.
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.INSTANCE.getInstance().toggleMicrophone();
        }
    }
}
