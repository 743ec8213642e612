/*
 * Stops the touched view's parent from intercepting the gesture, then returns false so the view
 * still handles the touch itself.
 */
package app.room.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
