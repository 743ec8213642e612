/*
 * Shifts the first eight gift cells sideways so that 64dp items line up with four equal columns
 * spread across the screen width minus 30dp. Positions 0 to 3 and 4 to 7 get the same left
 * offsets, column by column, and no other position is given an offset here.
 */
package app.room.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GiftItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemWidth = SizeUtils.dp2px(64.0f);
        // Width of one of four columns after the 30dp side padding
        int columnWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0f)) / 4;
        if (childAdapterPosition == 0) {
            rect.left = 0;
            rect.right = 0;
        }
        if (childAdapterPosition == 1) {
            // With a 55px gap this gives -55 / 2 = -27, because integer division truncates toward
            // zero, which pulls the second cell left by half the gap.
            rect.left = (-(columnWidth - itemWidth)) / 2;
            rect.right = 1;
        }
        if (childAdapterPosition == 2) {
            // One and a half gaps: 27 + 55 = 82px with the example numbers.
            rect.left = (columnWidth - itemWidth) / 2 + (columnWidth - itemWidth);
        }
        if (childAdapterPosition == 3) {
            // A whole gap, 55px in the example.
            rect.left = columnWidth - itemWidth;
        }
        if (childAdapterPosition == 4) {
            rect.left = 0;
        }
        if (childAdapterPosition == 5) {
            rect.left = (-(columnWidth - itemWidth)) / 2;
        }
        if (childAdapterPosition == 6) {
            rect.left = (columnWidth - itemWidth) / 2 + (columnWidth - itemWidth);
        }
        if (childAdapterPosition == 7) {
            rect.left = columnWidth - itemWidth;
        }
    }
}
