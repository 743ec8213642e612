package app.mine;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of entering the user's own live room from the Mine tab: once the room is entered (or the
 * user is in it already), the room screen opens on it.
 */
public final class EnterRoomListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final int roomId;

    public EnterRoomListener(int roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public final Unit invoke(String result) {
        if (result != null && result.length() > 0) {
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation();
        }
        return Unit.INSTANCE;
    }
}
