/*
 * Binds the goods-item layout the same way as the other generated bindings. mapBindings fills a
 * six-slot array from root, sViewsWithIds places five views in slots 1 to 5, and the private
 * constructor casts them into the base fields. The constructor then tags root, marks one dirty bit
 * and requests a rebind. executeBindings only clears the bits, since nothing is bound to
 * variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import top.symimi.mycy.R;

public final class GoodsItemBinding extends GoodsItemBaseBinding {
  /**
   * Slot 0 holds the root FrameLayout, so the five ids take 1 to 5 and the array size passed to
   * mapBindings is 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_num, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }

  public long mDirtyFlags = -1L;

  public GoodsItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The close icon is read from slot 5 yet passed second, because the base constructor lists it
    // before the goods image from slot 1.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The dirty bit set just before makes hasPendingBindings true until this rebind runs
    // executeBindings.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
