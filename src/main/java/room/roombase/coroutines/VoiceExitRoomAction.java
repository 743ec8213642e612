/*
 * Function that, given a non-empty string, exits the current voice room and passes that string and
 * the captured roomId on to VoiceExitRoomCallback. An empty string is ignored.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoiceExitRoomAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseFragment fragment;
    public final int roomId;

    public VoiceExitRoomAction(RoomBaseFragment roomBaseFragment, int roomId) {
        super(1);
        this.fragment = roomBaseFragment;
        this.roomId = roomId;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String it2) {
        Intrinsics.checkNotNullParameter(it2, "it2");
        // For "" nothing is exited and no callback is created, so the fragment stays in its room.
        if (it2.length() > 0) {
            this.fragment.getTrtcVoiceRoom().exitRoom(new VoiceExitRoomCallback(this.fragment, this.roomId, it2));
        }
    }
}
