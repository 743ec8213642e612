/*
 * Holds the eleven views of the wish-count dialog as final fields: the count input, the root
 * frame, the add, minus, close and confirm images, the goods image, and the tag, maximum, name and
 * price texts. A subclass constructor fills them all once, after passing the binding component,
 * root and a zero to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WishNumDialogBaseBinding extends app.databinding.LayoutDataBinding {
  public final EditText etInputNum;

  public final FrameLayout rootLayout;

  public final ImageView ivAdd;

  public final ImageView ivClose;

  public final ImageView ivConfirm;

  public final ImageView ivGoodsLeft;

  public final ImageView ivMinus;

  /**
   * Typed as TextView despite its name, so the subclass casts its slot to TextView.
   */
  public final TextView ivNumTagLeft;

  public final TextView tvMax;

  public final TextView tvNameLeft;

  public final TextView tvPriceLeft;

  public WishNumDialogBaseBinding(Object _bindingComponent, View _root,
      EditText etInputNum, FrameLayout rootLayout, ImageView ivAdd,
      ImageView ivClose, ImageView ivConfirm, ImageView ivGoodsLeft, ImageView ivMinus,
      TextView ivNumTagLeft, TextView tvMax, TextView tvNameLeft, TextView tvPriceLeft) {
    super(_bindingComponent, _root, 0);
    this.etInputNum = etInputNum;
    this.rootLayout = rootLayout;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivGoodsLeft = ivGoodsLeft;
    this.ivMinus = ivMinus;
    this.ivNumTagLeft = ivNumTagLeft;
    this.tvMax = tvMax;
    this.tvNameLeft = tvNameLeft;
    this.tvPriceLeft = tvPriceLeft;
  }
}
