/*
 * Receives a tag string and, when it is non-empty, exits the current TRTC room with a
 * PaipaiExitRoomCallback carrying the fragment, the room id and that tag; an empty tag does
 * nothing.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaipaiExitRoomAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final PaipaiRoomFragment fragment;
    public final int roomId;

    public PaipaiExitRoomAction(PaipaiRoomFragment paipaiRoomFragment, int roomId) {
        super(1);
        this.fragment = paipaiRoomFragment;
        this.roomId = roomId;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String it2) {
        // A null argument throws here, before the length check.
        Intrinsics.checkNotNullParameter(it2, "it2");
        if (it2.length() > 0) {
            this.fragment.getTrtcRoom().exitRoom(new PaipaiExitRoomCallback(this.fragment, this.roomId, it2));
        }
    }
}
