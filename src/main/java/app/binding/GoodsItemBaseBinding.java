/*
 * Holds the root frame, the close and goods images and the name, count and price text views of a
 * goods item as final fields. A subclass constructor fills them in one call after passing the
 * binding component, root and a zero to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsItemBaseBinding extends app.databinding.LayoutDataBinding {
  public final FrameLayout rootLayout;

  public final ImageView ivClose;

  public final ImageView ivGoods;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvPrice;

  public GoodsItemBaseBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, ImageView ivClose, ImageView ivGoods,
      TextView tvName, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }
}
