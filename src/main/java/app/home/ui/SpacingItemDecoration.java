/*
 * Item decoration that adds a 10 dp left gap before every item except the one at adapter position
 * 0.
 */
package app.home.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class SpacingItemDecoration
        extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // every item except the first gets a left gap
        if (parent.getChildAdapterPosition(view) != 0) {
            // dp2px converts 10 dp into pixels for the current screen density.
            outRect.left = SizeUtils.dp2px(10.0f);
        }
    }

}
