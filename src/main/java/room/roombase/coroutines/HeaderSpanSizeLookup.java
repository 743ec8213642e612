/*
 * Grid span lookup that gives position 0 two spans and every other position one span.
 */
package room.roombase.coroutines;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
