/*
 * Pairs a view with three mutable integer offsets, each starting at zero.
 */
package scroll;

import android.view.View;

public final class ScrollState {
    public final View view;
    public int offsetX;
    public int offsetY;
    public int offsetZ;

    public ScrollState(final View view) {
        this.view = view;
    }
}
