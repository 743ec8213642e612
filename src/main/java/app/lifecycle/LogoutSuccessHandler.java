/*
 * Callback that acts only on the status string "success": it logs it, resets the room state and
 * tears down the float window the same way onLogoutEvent does. Any other status just returns Unit.
 */
package app.lifecycle;

import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.room.RoomManager;

import com.blankj.utilcode.util.ThreadUtils;

import kotlin.Unit;

public final class LogoutSuccessHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public static final LogoutSuccessHandler instance = new LogoutSuccessHandler();

    public LogoutSuccessHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(String status) {
        Intrinsics.checkNotNullParameter(status, "it");
        // The comparison is exact and case-sensitive, so "Success" is ignored.
        if (Intrinsics.areEqual(status, "success")) {
            LogUtils.i(status);
            RoomManager.getInstance().resetRoomState();
            FloatWindowCallbacks floatWindowCallbacks = FloatWindowCallbacks.instance;
            if (floatWindowCallbacks != null) {
                floatWindowCallbacks.application.unregisterActivityLifecycleCallbacks(floatWindowCallbacks);
                ThreadUtils.runOnUiThread(new FloatViewDismisser());
                floatWindowCallbacks.shownActivities.clear();
            }
            FloatWindowCallbacks.instance = null;
        }
        return Unit.INSTANCE;
    }
}
