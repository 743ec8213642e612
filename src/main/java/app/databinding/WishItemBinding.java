/*
 * Wraps a FrameLayout root and four views found by id for WishItemBase, passing all five up.
 * Construction then clears the root's tag through the inherited container field, tags the root
 * with this binding and queues a pass that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.view.WishItemView;

public final class WishItemBinding extends WishItemBase {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.iv_bg, 1);
    viewIds.put(top.symimi.mycy.R.id.ll_layout, 2);
    viewIds.put(top.symimi.mycy.R.id.wiv, 3);
    viewIds.put(top.symimi.mycy.R.id.iv_purchase, 4);
  }

  public WishItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  // Receives the views collected once from the layout
  private WishItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the root, then slots 1, 4, 2 and 3, so imageSecond gets iv_purchase from slot 4
    // and contentLayout gets ll_layout from slot 2.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[2], (WishItemView) bindings[3]);
    // container is the root from slot 0, so this clears the root's own tag.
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
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
