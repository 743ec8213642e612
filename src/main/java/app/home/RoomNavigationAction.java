/*
 * One-argument callback that ignores its argument and opens the room screen through ARouter,
 * passing the captured room id as the int extra "extraRoomId".
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomNavigationAction extends Lambda implements Function1 {
    /**
     * Room id fixed at construction and sent with every navigation.
     */
    public final int $roomId;

    public RoomNavigationAction(int i) {
        super(1);
        this.$roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).navigation();
        return Unit.INSTANCE;
    }
}
