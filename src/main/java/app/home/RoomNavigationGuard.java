/*
 * One-argument callback that opens the room screen through ARouter with the captured room id, but
 * only when the string it receives is non-empty.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomNavigationGuard extends Lambda implements Function1 {
    public final int $roomId;

    public RoomNavigationGuard(int i) {
        super(1);
        this.$roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, and null throws
        // NullPointerException at the length check.
        String str = (String) obj;
        // Example: "" leaves navigation untouched and returns Unit, while "x" navigates.
        if (str.length() > 0) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).navigation();
        }
        return Unit.INSTANCE;
    }
}
