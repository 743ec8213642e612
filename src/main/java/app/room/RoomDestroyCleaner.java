/*
 * On each call, tears down the float-window state held in FloatWindowCallbacks.instance. It
 * unregisters that object from its application's activity lifecycle, dismisses the float view on
 * the UI thread, empties its shown-activity collection and clears the static reference. It then
 * logs the received message at error level.
 */
package app.room;

import android.app.Application;

import app.lifecycle.FloatViewDismisser;
import app.lifecycle.FloatWindowCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * On room destroy: detaches the float-window callbacks from the
 * application's activity lifecycle, clears them, and logs the message.
 */
public final class RoomDestroyCleaner extends Lambda<Unit> implements Function1<String, Unit> {

    public static final RoomDestroyCleaner INSTANCE = new RoomDestroyCleaner();

    public RoomDestroyCleaner() {
        super(1);
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any exception during teardown is caught and logged, so the message is still logged
        // afterwards.
        try {
            FloatWindowCallbacks callbacks = FloatWindowCallbacks.instance;
            if (callbacks != null) {
                Application application = callbacks.application;
                application.unregisterActivityLifecycleCallbacks(callbacks);
                ThreadUtils.runOnUiThread(new FloatViewDismisser());
                callbacks.shownActivities.clear();
            }
            // Cleared even when no instance existed, so a later call finds nothing to undo.
            FloatWindowCallbacks.instance = null;
        } catch (Exception e) {
            e.printStackTrace();
            com.blankj.utilcode.util.LogUtils.i("not attach to window");
        }
        com.blankj.utilcode.util.LogUtils.e(it);
        return Unit.INSTANCE;
    }
}
