/*
 * Starts leaving the voice room once a non-empty string arrives. It hands the activity, the two
 * captured ints and that string to an ExitRoomCallback, which completes the exit when the voice
 * room replies.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExitRoomAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseActivity fragment;
    public final int seatType;
    public final int roomId;

    public ExitRoomAction(RoomBaseActivity roomBaseActivity, int i, int i2) {
        super(1);
        this.fragment = roomBaseActivity;
        this.seatType = i;
        this.roomId = i2;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it2");
        // An empty string does nothing, and invoke still returns Unit.
        if (str.length() > 0) {
            RoomBaseActivity roomBaseActivity = this.fragment;
            roomBaseActivity.getVoiceRoom().exitRoom(new ExitRoomCallback(roomBaseActivity, seatType, roomId, str));
        }
        return Unit.INSTANCE;
    }
}
