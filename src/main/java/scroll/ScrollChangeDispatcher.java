/*
 * Calls onScrollChange on the given listener, passing the view and the four offsets unchanged in
 * the listener's own argument order.
 */
package scroll;

import android.view.View;

import com.star.cosmo.home.widget.HeaderScrollView;

public final class ScrollChangeDispatcher {
    public static void dispatchScrollChange(
            View.OnScrollChangeListener lister,
            HeaderScrollView view,
            int scrollX,
            int scrollY,
            int oldScrollX,
            int oldScrollY) {
        lister.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
