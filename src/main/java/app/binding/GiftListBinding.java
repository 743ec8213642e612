/*
 * Binds the gift-list layout. The public constructor has ViewDataBinding.mapBindings gather three
 * views from root into an array, using sViewsWithIds to place the list and close icon, and the
 * private constructor casts each slot into the base fields. It then tags root with the binding,
 * sets one dirty bit and requests a rebind. The layout has no variables, so executeBindings only
 * clears the bits, and hasPendingBindings becomes false after that first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class GiftListBinding extends GiftListBaseBinding {
  /**
   * Maps layout ids to array slots; slot 0 is cast to the root FrameLayout, so rv_list takes 1,
   * iv_close takes 2, and the array is sized 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_list, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
  }

  /**
   * Starts with every bit set; the constructor narrows it to bit 1 before asking for the first
   * rebind.
   */
  public long mDirtyFlags = -1L;

  public GiftListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private GiftListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in parameter order: the close icon comes from slot 2 and the list from slot 1,
    // as sViewsWithIds assigns them.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[2], (RecyclerView) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be fetched again from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Because the dirty bit is set, the scheduled rebind sees pending work and runs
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
