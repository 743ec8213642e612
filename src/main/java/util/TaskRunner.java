package util;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main (UI) thread. */
public final class TaskRunner {

    /** Handler of the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The same main-thread handler, under the name some callers use. */
    public static final Handler handler = mainHandler;

    private TaskRunner() {
    }

    /** Runs {@code runnable} now when already on the main thread, otherwise posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void run(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /** Queues {@code runnable} on the main thread, to run after the current work. */
    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
