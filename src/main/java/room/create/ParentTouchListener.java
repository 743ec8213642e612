package room.create;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Keep the parent from intercepting while the touch is down or moving.
        if (event.getAction() == 0 || event.getAction() == 0x02) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            
        }
        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
