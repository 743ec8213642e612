/*
 * Runnable that positions an ImageView inside a RelationSeatView's row and column grid, working
 * from the seat view's current size. It records the image in the seat view's seatImages table. It
 * is meant to run after layout, when the width and height are non-zero. A cell that already holds
 * an image is left unchanged.
 */
package com.star.cosmo.room.view;

import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 座位放置图像器。
 *
 * @property seatView 座位视图。
 * @property row 行。
 * @property column 列。
 * @property imageView 图片视图。
 */
public final class SeatImagePlacer implements Runnable {
  public final RelationSeatView seatView;
  public final int row;
  public final int column;
  public final ImageView imageView;

  /**
   * 座位放置图像器。
   *
   * @param seatView 座位视图。
   * @param row 行。
   * @param column 列。
   * @param imageView 图片视图
   */
  public SeatImagePlacer(
    RelationSeatView seatView,
    int row,
    int column,
    ImageView imageView
  ) {
    this.seatView = seatView;
    this.row = row;
    this.column = column;
    this.imageView = imageView;
  }

  @Override
  public final void run() {
    RelationSeatView relationSeatView = this.seatView;
    Intrinsics.checkNotNullParameter(relationSeatView, "this$0");
    ImageView imageView = this.imageView;
    Intrinsics.checkNotNullParameter(imageView, "$imageView");
    int column = this.column;
    // x is the right edge of the column. With width 600 and 3 columns the cell width is 200, so
    // column 0 gives 200. The image is later centred on that edge by subtracting half its size.
    int width = (column + 1) * (relationSeatView.getWidth() / relationSeatView.columnCount);
    // y centres the image vertically in the row. With height 400, 2 rows and an image size of 60,
    // row 1 gives 200 + 100 - 30 = 270. Integer division truncates at each step.
    int height = (this.row * (relationSeatView.getHeight() / relationSeatView.rowCount)) + ((relationSeatView.getHeight() / relationSeatView.rowCount) / 2) - (relationSeatView.getImageSize() / 2);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    // This gravity is top|start, so both margins are measured from the top-left corner.
    layoutParams.gravity = 8388659;
    layoutParams.leftMargin = width - (relationSeatView.getImageSize() / 2);
    layoutParams.topMargin = height;
    layoutParams.width = relationSeatView.getImageSize();
    layoutParams.height = relationSeatView.getImageSize();
    // Only an empty slot takes the view, so running again for the same cell adds nothing.
    if (relationSeatView.seatImages[this.row][column] == null) {
      relationSeatView.addView(imageView, layoutParams);
      relationSeatView.seatImages[this.row][column] = imageView;
    }
  }
}
