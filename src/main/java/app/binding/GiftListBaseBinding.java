/*
 * Holds the close icon, list and root frame of a gift-list layout as final fields, set once by a
 * subclass constructor that first hands the binding component, root view and a zero to the
 * superclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftListBaseBinding extends app.databinding.LayoutDataBinding {
  public final FrameLayout rootLayout;

  public final ImageView ivClose;

  public final RecyclerView rvList;

  public GiftListBaseBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, ImageView ivClose, RecyclerView rvList) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }
}
