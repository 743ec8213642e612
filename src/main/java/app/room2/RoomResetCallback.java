package app.room2;

import com.star.cosmo.common.bean.RoomInfoBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs after a room exit to clear the helper's owner flag and current room, when the room left is
 * still the current one (a room entered while the exit ran stays).
 */
public final class RoomResetCallback extends Lambda implements Function1 {
    public final EnterRoomHelper helper;
    public final Function1<String, Unit> callback;
    public final RoomInfoBean room;

    public RoomResetCallback(EnterRoomHelper enterRoomHelper, Function1<? super String, Unit> function1, RoomInfoBean room) {
        super(1);
        this.helper = enterRoomHelper;
        this.callback = (Function1<String, Unit>) function1;
        this.room = room;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "msg");
        EnterRoomHelper enterRoomHelper = this.helper;
        // State is cleared before the message is checked, so it is reset on success and failure
        // alike.
        if (enterRoomHelper.currentRoom == this.room) {
            enterRoomHelper.isRoomOwner = false;
            enterRoomHelper.currentRoom = null;
        }
        boolean z = true;
        // An empty message means a clean exit and the caller is not told; any other text reaches
        // the caller as "<msg> failed".
        if (it.length() != 0) {
            z = false;
        }
        if (!z) {
            Function1<String, Unit> function1 = this.callback;
            if (function1 != null) {
                function1.invoke(it + " failed");
            }
        }
        return Unit.INSTANCE;
    }
}
