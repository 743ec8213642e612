package utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Widens the touch area of a small view: its parent gets a TouchDelegate whose bounds are the
 * view's own bounds grown by the given number of pixels on each side.
 */
public final class ClickAreaUtils {
    private ClickAreaUtils() {
    }

    public static void expand(int extraPx, View view) {
        Object parent = view.getParent();
        if (!(parent instanceof View)) {
            return;
        }
        View parentView = (View) parent;
        // Posted so the bounds are read after the view has been laid out.
        parentView.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.inset(-extraPx, -extraPx);
            parentView.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }
}
