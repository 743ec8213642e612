/*
 * Item decoration for a grid that gives every row after the first a top gap and splits horizontal
 * insets so every column carries the same total inset, with edgeMargin at the outer edges and
 * spacing between columns.
 */
package com.star.cosmo.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edgeMargin;
    public final int spacing;
    public final int spanCount;
    public final int topSpacing;

    public GridSpacingDecoration(int spanCount, int spacing, int topSpacing, int edgeMargin) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.edgeMargin = edgeMargin;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        // Adapter position maps to column and row through the span count, so spanCount must be
        // positive.
        int column = childAdapterPosition % spanCount;
        int row = childAdapterPosition / spanCount;
        if (row != 0) {
            outRect.top = this.topSpacing;
        }
        int edgeMargin = this.edgeMargin;
        int spacing = this.spacing;
        // Total horizontal inset each cell gets, shared evenly across the span.
        float itemInset = ((spanCount - 1) * spacing + (edgeMargin * 2)) * 1.0f / spanCount;
        // Example: spanCount 3, spacing 10, edgeMargin 20 gives itemInset 20; the columns get
        // left/right 20/0, 10/10 and 0/20, so each gutter is 10 and both outer edges are 20.
        float left = edgeMargin + column * (spacing - itemInset);
        outRect.left = Math.round(left);
        outRect.right = Math.round(itemInset - left);
    }
}
