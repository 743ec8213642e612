package com.star.cosmo.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Layer over the room's seat grid (rowCount rows of columnCount seats) that shows the relation
 * between two neighbouring seats: the relation's image sits on the border between them.
 */
public class RelationSeatView extends FrameLayout {
    public int rowCount = 2;
    public int columnCount = 4;
    public ImageView[][] seatImages = new ImageView[rowCount][columnCount];

    public RelationSeatView(Context context) {
        this(context, null);
    }

    public RelationSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Size of a relation image, in pixels (24 dp). */
    public int getImageSize() {
        return (int) (24 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the relation relationId of neighbouring-seat pair index (pairs counted row by row,
     * columnCount - 1 to a row); a relation with no image is not shown.
     */
    public void addRelation(int index, int relationId) {
        Integer res = RelationType.animResByCode.get(relationId);
        if (res == null) return;
        int row = index / (columnCount - 1);
        int column = index % (columnCount - 1);
        if (row >= rowCount) return;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(res);
        post(new SeatImagePlacer(this, row, column, imageView));
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        seatImages = new ImageView[rowCount][columnCount];
    }
}
