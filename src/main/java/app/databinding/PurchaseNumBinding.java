/*
 * Binds a FrameLayout-rooted purchase layout with nine id'd views, passing all ten, root included,
 * to PurchaseBaseBinding to hold as fields. Afterwards it clears frameDebounce's tag, registers
 * itself on the root and schedules a rebind. executeBindings has nothing to bind and only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class PurchaseNumBinding extends PurchaseBaseBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.ff_root_2, 1);
    viewIndexes.put(R.id.iv_goods, 2);
    viewIndexes.put(R.id.tv_price, 3);
    viewIndexes.put(R.id.iv_minus, 4);
    viewIndexes.put(R.id.et_input_num, 5);
    viewIndexes.put(R.id.iv_add, 6);
    viewIndexes.put(R.id.iv_purchase, 7);
    viewIndexes.put(R.id.tv_balance, 8);
    viewIndexes.put(R.id.iv_close, 9);
  }

  public PurchaseNumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 10 slots: nine ids from viewIndexes plus the root at index 0. mapBindings fills each slot
    // with the view whose id maps to it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private PurchaseNumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches the superclass constructor, not slot order; for example slot 5, the EditText,
    // goes first.
    super(bindingComponent, root
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
    );
    // Reads a field set by the superclass constructor, so it depends on super() having run.
    frameDebounce.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }
}
