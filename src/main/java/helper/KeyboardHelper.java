package helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/** Soft keyboard helpers over {@link KeyboardUtils}. */
public final class KeyboardHelper {

    /** Told the soft keyboard's height whenever it changes (0 when it is closed). */
    public interface HeightChangeListener {
        void onHeightChanged(int height);
    }

    private KeyboardHelper() {
    }

    public static void showSoftInput(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void hideSoftInput(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void hide(View view) {
        hideSoftInput(view);
    }

    public static void hide(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /**
     * Height of the soft keyboard over the window: the part of the decor view hidden below the
     * visible frame, less what the system bars take.
     */
    public static int getSoftInputHeight(Window window) {
        View decorView = window.getDecorView();
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        int hidden = Math.abs(decorView.getBottom() - frame.bottom);
        int bars = BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight();
        return hidden <= bars ? 0 : hidden - bars;
    }

    public static void observeHeight(Activity activity, HeightChangeListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, listener::onHeightChanged);
    }

    public static void addHeightListener(Activity activity, HeightChangeListener listener) {
        observeHeight(activity, listener);
    }

    /** Makes an activity drawn under the status bar resize its content for the keyboard. */
    public static void assistActivity(Activity activity) {
        KeyboardUtils.fixAndroidBug5497(activity);
    }
}
