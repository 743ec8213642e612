/*
 * Every public method funnels into show, which checks the calling thread's looper. On the main
 * thread the toast is made at once; on any other thread it is posted to the main looper.
 */
package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * The app's toast helper: shows a short system toast with the given text on the main thread,
 * from whatever thread it is called on.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so a post from any thread runs on the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeAndShow(text);
        } else {
            MAIN.post(() -> makeAndShow(text));
        }
    }

    /**
     * This and the six aliases below only forward to show; error, warning and success toasts look
     * the same as a plain one.
     */
    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showWarning(CharSequence text) {
        show(text);
    }

    public static void showSuccess(CharSequence text) {
        show(text);
    }

    private static void makeAndShow(CharSequence text) {
        // Uses the application context from Utils.getApp, so no activity is needed.
        Application app = Utils.getApp();
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }
}
