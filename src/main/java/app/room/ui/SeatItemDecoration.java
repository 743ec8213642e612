/*
 * Places up to seven seat views in a fixed layout by giving each of positions 0 to 6 its own left
 * offset. Each offset is built from the screen width, the view's measured width as returned by
 * SizeUtils, and a 15dp margin. Positions 1 and beyond also get a negative top offset paired with
 * an equal positive bottom offset, which lifts the seat without changing the height it takes up.
 */
package app.room.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SeatItemDecoration extends RecyclerView.ItemDecoration {
    public final int columns = 2;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int column = childAdapterPosition % this.columns;
        if (childAdapterPosition == 0) {
            // Example: with a 1080px screen, a 200px view and 15dp = 45px, left is 1080 - 200 - 45
            // = 835, which pushes the first seat toward the right edge.
            rect.left = (ScreenUtils.getScreenWidth() - SizeUtils.getMeasuredWidth(view)) - SizeUtils.dp2px(15.0f);
        }
        if (childAdapterPosition == 1) {
            rect.left = SizeUtils.dp2px(15.0f) + SizeUtils.getMeasuredWidth(view);
            // The pair -30 and +30 moves the cell up 30px. The pair grows to 60 for positions 3
            // and 4 and to 80 for positions 5 and 6.
            rect.top = -30;
            rect.bottom = 30;
        }
        if (childAdapterPosition == 2) {
            // With the example numbers this is 540 - 400 - 45 = 95px.
            rect.left = ((ScreenUtils.getScreenWidth() / 2) - (SizeUtils.getMeasuredWidth(view) * 2)) - SizeUtils.dp2px(15.0f);
            rect.top = -30;
            rect.bottom = 30;
        }
        if (childAdapterPosition == 3) {
            // This is half of the view width, 100px for a 200px view.
            rect.left = SizeUtils.getMeasuredWidth(view) - (SizeUtils.getMeasuredWidth(view) / 2);
            rect.top = -60;
            rect.bottom = 60;
        }
        if (childAdapterPosition == 4) {
            // With the example numbers this is 540 - (200 + 100) = 240px.
            rect.left = (ScreenUtils.getScreenWidth() / 2) - (SizeUtils.getMeasuredWidth(view) + (SizeUtils.getMeasuredWidth(view) / 2));
            rect.top = -60;
            rect.bottom = 60;
        }
        if (childAdapterPosition == 5) {
            rect.left = SizeUtils.dp2px(15.0f) + SizeUtils.getMeasuredWidth(view);
            rect.top = -80;
            rect.bottom = 80;
        }
        if (childAdapterPosition == 6) {
            rect.left = ((ScreenUtils.getScreenWidth() / 2) - (SizeUtils.getMeasuredWidth(view) * 2)) - SizeUtils.dp2px(15.0f);
            rect.top = -80;
            rect.bottom = 80;
        }
    }
}
