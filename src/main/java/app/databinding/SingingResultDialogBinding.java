/*
 * Wraps a FrameLayout root and seven views found by id for CardHeaderBinding. It passes six of
 * them plus the root up and keeps iv_goods_2 in a local. Like the other bindings, it tags the root
 * with itself, marks a first bind pending and queues it; executeBindings then only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class SingingResultDialogBinding extends CardHeaderBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.iv_goods, 1);
    viewIds.put(top.symimi.mycy.R.id.iv_times, 2);
    viewIds.put(top.symimi.mycy.R.id.tv_goods, 3);
    viewIds.put(top.symimi.mycy.R.id.iv_singing_times, 4);
    viewIds.put(top.symimi.mycy.R.id.iv_goods_2, 5);
    viewIds.put(top.symimi.mycy.R.id.iv_continue, 6);
    viewIds.put(top.symimi.mycy.R.id.iv_close, 7);
  }

  public SingingResultDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  // Receives the views collected once from the layout
  private SingingResultDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root goes first, then slots 7, 6, 1, 4, 2 and 3. Slots 4 and 2 (iv_singing_times,
    // iv_times) are cast to TextView, so those ids must be TextViews in the layout, or the cast
    // throws ClassCastException.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
    // View from the layout that the base binding keeps no field for
    final ShapeableImageView ivGoods2 = (ShapeableImageView) bindings[5];
    this.container.setTag(null);
    root.setTag(top.symimi.mycy.R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True from construction until the queued executeBindings runs.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
