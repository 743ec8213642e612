/*
 * Binds a FrameLayout-rooted layout with twelve id'd views and hands all thirteen, root included,
 * to CapsuleToysBinding, which holds them as fields. Construction then clears frameDetail's tag,
 * registers the binding on the root and schedules a rebind. With no variables to bind,
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class GoodsDetailBinding extends CapsuleToysBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.ff_root_2, 1);
    viewIndexes.put(R.id.tv_goods, 2);
    viewIndexes.put(R.id.iv_goods, 3);
    viewIndexes.put(R.id.iv_times, 4);
    viewIndexes.put(R.id.tv_price, 5);
    viewIndexes.put(R.id.tv_desc, 6);
    viewIndexes.put(R.id.iv_minus, 7);
    viewIndexes.put(R.id.et_input_num, 8);
    viewIndexes.put(R.id.iv_add, 9);
    viewIndexes.put(R.id.iv_purchase, 10);
    viewIndexes.put(R.id.tv_balance, 11);
    viewIndexes.put(R.id.iv_close, 12);
  }

  public GoodsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 13 slots: twelve viewIndexes entries plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private GoodsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not index order; each cast must match the
    // view's type in the layout or construction throws ClassCastException.
    super(bindingComponent, root
        , (android.widget.EditText) bindings[8]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
    );
    // frameDetail is assigned by the superclass constructor, so this must come after super().
    frameDetail.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Clearing to 0 makes hasPendingBindings report false after the first pass.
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
