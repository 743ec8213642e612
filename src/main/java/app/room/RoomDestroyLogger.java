/*
 * A shared, stateless callback that writes the received room-destroy message to the error log,
 * prefixed with "onRoomDestroy ". A null argument throws at the Kotlin non-null check.
 */
package app.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Logs the room-destroy message. */
public final class RoomDestroyLogger extends Lambda<Unit> implements Function1<String, Unit> {

    public static final RoomDestroyLogger INSTANCE = new RoomDestroyLogger();

    public RoomDestroyLogger() {
        super(1);
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        com.blankj.utilcode.util.LogUtils.e("onRoomDestroy " + it);
        return Unit.INSTANCE;
    }
}
