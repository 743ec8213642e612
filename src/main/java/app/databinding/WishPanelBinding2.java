/*
 * Abstract binding that holds seven final view references, set once by the constructor: an
 * ImageView, a LinearLayout, a TextView and four WishItemViews named wishItem1 to wishItem4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.view.WishItemView;

public abstract class WishPanelBinding2 extends LayoutDataBinding {
  public final ImageView bgImage;

  public final LinearLayout container;

  public final TextView titleText;

  public final WishItemView wishItem1;

  public final WishItemView wishItem2;

  public final WishItemView wishItem3;

  public final WishItemView wishItem4;

  /**
   * Parameters match the field order. The four WishItemView arguments are adjacent, so swapping
   * two of them compiles but reorders the items.
   */
  public WishPanelBinding2(Object _bindingComponent, View _root,
      ImageView bgImage, LinearLayout container, TextView titleText, WishItemView wishItem1,
      WishItemView wishItem2, WishItemView wishItem3, WishItemView wishItem4) {
    super(_bindingComponent, _root, 0);
    this.bgImage = bgImage;
    this.container = container;
    this.titleText = titleText;
    this.wishItem1 = wishItem1;
    this.wishItem2 = wishItem2;
    this.wishItem3 = wishItem3;
    this.wishItem4 = wishItem4;
  }
}
