/*
 * Abstract binding that keeps seven final references to a layout's views: a FrameLayout container,
 * three ImageViews and three TextViews, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends LayoutDataBinding {
  public final FrameLayout container;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * The three ImageView arguments sit side by side, as do the three TextView arguments, so
   * swapping two of the same type still compiles but stores each view in the wrong field.
   */
  public CardHeaderBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      TextView subtitleText, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
