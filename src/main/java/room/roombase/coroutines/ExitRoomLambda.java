/*
 * One-argument function that receives a string and, when it is not empty, asks the host's voice
 * room to exit. It passes an ExitRoomCallback3 that carries the stored seat index and that string.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExitRoomLambda extends Lambda implements Function1 {
    public final RoomBaseActivity roomFragment;
    public final int seatIndex;

    public ExitRoomLambda(RoomBaseActivity fragment, int seatIndex) {
        super(1);
        this.roomFragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public final Object invoke(Object it) {
        String it2 = (String) it;
        Intrinsics.checkNotNullParameter(it2, "it2");
        // An empty string returns Unit at once, with no exit request and no callback.
        if (it2.length() > 0) {
            RoomBaseActivity dialog = this.roomFragment;
            dialog.getVoiceRoom().exitRoom(new ExitRoomCallback3(dialog, this.seatIndex, it2));
        }
        return Unit.INSTANCE;
    }
}
