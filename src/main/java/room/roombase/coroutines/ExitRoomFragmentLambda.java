/*
 * Given a string from the room-entry flow, exits the fragment's current voice room only when the
 * string is non-empty. It hands an ExitRoomFragmentCallback the captured room id and the string,
 * so the pending entry can be stored after the exit. Empty input does nothing except return Unit.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomFragmentLambda extends Lambda implements Function1 {
    public final int $roomId;
    public final RoomBaseFragment this$0;

    public ExitRoomFragmentLambda(RoomBaseFragment roomBaseFragment, int roomId) {
        super(1);
        this.this$0 = roomBaseFragment;
        this.$roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        RoomBaseFragment roomBaseFragment;
        String it2 = (String) obj;
        Intrinsics.checkNotNullParameter(it2, "it2");
        if (it2.length() > 0) {
            roomBaseFragment = this.this$0;
            roomBaseFragment.getTrtcVoiceRoom().exitRoom(new ExitRoomFragmentCallback(roomBaseFragment, this.$roomId, it2));
        }
        return Unit.INSTANCE;
    }
}
