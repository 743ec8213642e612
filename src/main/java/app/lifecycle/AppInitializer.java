/*
 * Hooks the app's module lifecycle to set up room-related global behaviour. onCreate touches the
 * RoomManager singleton, subscribes this object to the default EventBus and installs a crash
 * handler in front of the previous default one, and onTerminate unsubscribes. Each ResumeEvent
 * loads decoration and gift data in two concurrent IO coroutines. A LogoutEvent, or a crash while
 * a room screen is on top, resets the room state and tears down the shared
 * FloatWindowCallbacks.instance, so no float window stays or appears again until it is
 * reinstalled.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.LogoutEvent;
import com.star.cosmo.common.event.ResumeEvent;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.room.DecorationManager;
import app.room.GiftDataInitContinuation;
import app.room.GiftManager;
import app.room.InitDataJob;
import app.room.RoomManager;

import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.ThreadMode;

import modules.ModuleLifecycle;

import app.room2.EnterRoomHelper;

import util.ErrorReporter;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;

/**
 * Only onCreate, onTerminate and the two event subscribers do work; the attach and backstage hooks
 * are empty, and no front-desk tasks are contributed.
 */
public final class AppInitializer implements ModuleLifecycle {
    @Override
    public void initByBackstage() {
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        return new ArrayList();
    }

    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        RoomManager.getInstance();
        // Registering the same object twice makes EventBus throw, so onCreate must run at most
        // once for this object before onTerminate unregisters it.
        EventBus.getDefault().register(this);
        // Wraps the previous default handler. Uncaught exceptions are reported and logged here;
        // a crash of the main thread is then passed on to the previous handler, as the app cannot
        // go on without its main looper. Other threads' crashes keep the process, which restarts
        // at its launcher screen (ErrorReporter.report).
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        final CrashHandler crashHandler = new CrashHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                crashHandler.uncaughtException(thread, throwable);
            } finally {
                // Because this is in finally, the previous handler still gets main-thread crashes
                // even when the crash handler itself throws.
                if (previousHandler != null && thread == Looper.getMainLooper().getThread()) {
                    previousHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports the crash against the top activity. When that activity is a room screen, it also
     * leaves the room and removes the float window before finishing the activity.
     */
    public static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public final void uncaughtException(Thread thread, Throwable throwable) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            Activity topActivity = ActivityUtils.getTopActivity();
            // There may be no top activity at crash time; then only logging happens.
            if (topActivity != null) {
                Intrinsics.checkNotNullExpressionValue(topActivity, "act");
                ErrorReporter.report(topActivity);
            }
            if (topActivity instanceof RoomCommonActivity) {
                // ExitLogAction only logs the string result; the room is left before the room
                // state is reset below.
                EnterRoomHelper.Companion.getInstance().exitLastRoom(ExitLogAction.instance, false);
                RoomManager.getInstance().resetRoomState();
                // Teardown order matters. Unregistering first stops onActivityResumed from showing
                // new float views. The dismiss is posted to the UI thread because the crash may be
                // on any thread. Nulling instance lets Installer.install build a fresh one.
                FloatWindowCallbacks floatWindowCallbacks = FloatWindowCallbacks.instance;
                if (floatWindowCallbacks != null) {
                    floatWindowCallbacks.application.unregisterActivityLifecycleCallbacks(floatWindowCallbacks);
                    ThreadUtils.runOnUiThread(new FloatViewDismisser());
                    floatWindowCallbacks.shownActivities.clear();
                }
                FloatWindowCallbacks.instance = null;
                topActivity.finish();
            }
            // Logged for every crash; with no top activity, String.valueOf renders it as "null".
            LogUtils.i("UncaughtException", String.valueOf(topActivity), throwable.getMessage(), throwable);
        }

        /**
         * Stateless callback for exitLastRoom; super(1) gives the lambda arity one, and one shared
         * instance is reused on every crash.
         */
        public static final class ExitLogAction extends Lambda<Unit> implements Function1<String, Unit> {
            public static final ExitLogAction instance = new ExitLogAction();

            public ExitLogAction() {
                super(1);
            }

            @Override
            public final Unit invoke(String result) {
                Intrinsics.checkNotNullParameter(result, "it");
                LogUtils.e("uncaughtException exit ", result);
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * Runs on the main thread but hands both loads to the IO dispatcher, so it returns at once.
     * Every ResumeEvent starts both loads again, in new scopes that nothing here keeps or cancels,
     * and the two jobs run in no set order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResumeEvent(ResumeEvent resumeEvent) {
        DecorationManager decorationManager = DecorationManager.Companion.getInstance();
        LogUtils.e("start initData");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitDataJob(decorationManager, null));
        GiftManager giftManager = GiftManager.Companion.getInstance();
        Log.d("GiftManager", "initGiftData");
        // A new gift loader is built per launch around the GiftManager singleton and runs
        // initGiftData inside the coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new GiftDataInitContinuation(giftManager).initGiftData(scope, continuation));
    }

    /**
     * Same teardown as the crash path, but the room is not exited and no activity is finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        LogUtils.e("Exit room");
        RoomManager.getInstance().resetRoomState();
        FloatWindowCallbacks floatWindowCallbacks = FloatWindowCallbacks.instance;
        if (floatWindowCallbacks != null) {
            floatWindowCallbacks.application.unregisterActivityLifecycleCallbacks(floatWindowCallbacks);
            ThreadUtils.runOnUiThread(new FloatViewDismisser());
            floatWindowCallbacks.shownActivities.clear();
        }
        FloatWindowCallbacks.instance = null;
    }
}
