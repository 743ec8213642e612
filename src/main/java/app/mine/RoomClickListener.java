/*
 * Opens the room route with the captured room id as extraRoomId. The String argument is only
 * checked for null and is otherwise ignored.
 */
package app.mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RoomClickListener extends Lambda implements Function1 {
    public final int roomId;

    public RoomClickListener(int roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ARouter.getInstance().getClass();
        // navigation is called without a context, unlike the fragment listeners, so it does not
        // depend on any fragment being attached.
        ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.roomId).navigation();
        return Unit.INSTANCE;
    }
}
