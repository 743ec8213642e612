/*
 * Receives a string from the room-entry flow. When the string is non-empty, it asks the fragment's
 * voice room to exit and passes an ExitRoomActivityCallback. That callback carries the stored room
 * id, the seat index and the string to the steps after exit. An empty string leaves the current
 * room untouched, and Unit is returned either way.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomActivityLambda extends Lambda implements Function1 {
    public final int $roomId;
    public final int $seatIndex;
    public final PaipaiRoomFragment this$0;

    public ExitRoomActivityLambda(PaipaiRoomFragment paipaiRoomFragment, int roomId, int seatIndex) {
        super(1);
        this.this$0 = paipaiRoomFragment;
        this.$roomId = roomId;
        this.$seatIndex = seatIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        PaipaiRoomFragment paipaiRoomFragment;
        String it2 = (String) obj;
        Intrinsics.checkNotNullParameter(it2, "it2");
        if (it2.length() > 0) {
            paipaiRoomFragment = this.this$0;
            paipaiRoomFragment.getTrtcRoom().exitRoom(new ExitRoomActivityCallback(paipaiRoomFragment, this.$roomId, this.$seatIndex, it2));
        }
        return Unit.INSTANCE;
    }
}
