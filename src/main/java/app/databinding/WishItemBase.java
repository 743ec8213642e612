/*
 * Holds five views as public final fields, set once in the constructor. WishItemBinding fills them
 * from its view array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.view.WishItemView;

public abstract class WishItemBase extends LayoutDataBinding {
  /**
   * WishItemBinding passes slot 0, its root FrameLayout, here and clears that view's tag through
   * this field.
   */
  public final FrameLayout container;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final LinearLayout contentLayout;

  /**
   * Receives the WishItemView from slot 3 (wiv).
   */
  public final WishItemView wishItem;

  public WishItemBase(Object _bindingComponent, View _root, FrameLayout container,
      ImageView imageFirst, ImageView imageSecond, LinearLayout contentLayout,
      WishItemView wishItem) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.contentLayout = contentLayout;
    this.wishItem = wishItem;
  }
}
