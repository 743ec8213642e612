/*
 * Lays out every RecyclerView item from left to right at its measured wrap-content size, starting
 * a new row when the next child does not fit in the remaining width. onLayoutChildren scraps all
 * attached views and then walks the items in adapter order. It tracks the current x position and
 * the tallest child in the current row, and places all items in that one pass.
 */
package com.star.cosmo.common.ui.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaching first lets the loop below rebind each position from the recycler's scrap
        // instead of adding new views on top of the old ones.
        detachAndScrapAttachedViews(recycler);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int offsetX = left;
        int offsetY = top;
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {

            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);

            // 当前行剩余宽度放不下时换行
            if (right - offsetX < childWidth) {
                offsetX = getPaddingLeft();
                offsetY += rowHeight;
                rowHeight = 0;
            }

            layoutDecorated(child, offsetX, offsetY, offsetX + childWidth, offsetY + childHeight);

            offsetX += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);

        }
    }
}
