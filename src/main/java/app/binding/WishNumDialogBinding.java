/*
 * Binds the wish-count dialog layout. mapBindings collects eleven views from root, with
 * sViewsWithIds giving each of ten ids a slot from 1 to 10 and the root frame slot 0, and the
 * private constructor casts every slot into the base fields in the base constructor's order. It
 * then tags root, sets one dirty bit and requests a rebind. executeBindings just clears the bits,
 * because the layout binds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import top.symimi.mycy.R;

public final class WishNumDialogBinding extends WishNumDialogBaseBinding {
  /**
   * Slot numbers follow the id order here, while the constructor's parameter order is different,
   * so both lists must stay in step when a view is added.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_num_tag_left, 1);
    sViewsWithIds.put(R.id.iv_goods_left, 2);
    sViewsWithIds.put(R.id.tv_name_left, 3);
    sViewsWithIds.put(R.id.tv_price_left, 4);
    sViewsWithIds.put(R.id.iv_minus, 5);
    sViewsWithIds.put(R.id.et_input_num, 6);
    sViewsWithIds.put(R.id.iv_add, 7);
    sViewsWithIds.put(R.id.tv_max, 8);
    sViewsWithIds.put(R.id.iv_confirm, 9);
    sViewsWithIds.put(R.id.iv_close, 10);
  }

  public long mDirtyFlags = -1L;

  public WishNumDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private WishNumDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots out of order: for example etInputNum comes from slot 6, rootLayout from
    // 0, ivAdd from 7 and ivClose from 10, lining up each slot with its parameter.
    super(bindingComponent, root, (EditText) bindings[6], (FrameLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The one dirty bit set just before makes the requested rebind call executeBindings.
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
