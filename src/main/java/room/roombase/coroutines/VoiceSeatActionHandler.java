/*
 * Handles the action string passed back from SelfDialog, which SeatClickListener creates with this
 * handler, for a RoomBaseFragment. "leave_seat" leaves the voice-room seat, after which
 * MicStateCallback resets seat and mic state. "open_mic" toggles the microphone through
 * RoomManager.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.RoomManager;

public final class VoiceSeatActionHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseFragment fragment;

    public VoiceSeatActionHandler(RoomBaseFragment roomBaseFragment, int index) {
        super(1);
        this.fragment = roomBaseFragment;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Checks "leave_seat" before "open_mic", the reverse of MicSeatActionHandler; the two
        // strings differ, so at most one branch runs.
        if (Intrinsics.areEqual(str, "leave_seat")) {
            this.fragment.getTrtcVoiceRoom().leaveSeat(new MicStateCallback());
        }
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.INSTANCE.getInstance().toggleMicrophone();
        }
    }
}
