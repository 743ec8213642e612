/*
 * Wraps thirteen views found by id under a FrameLayout root for EditInputBinding. The public
 * constructor maps them into a 14-slot array. The private constructor passes the root and ten
 * other views up, reads three more into locals, tags the root with this binding and queues a first
 * pass. Without bound variables, executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class GoodsCountDialogBinding extends EditInputBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // Ids take slots 1 to 13 in the order listed. The root has no entry here and fills slot 0.
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.ff_root_2, 1);
    viewIds.put(top.symimi.mycy.R.id.iv_goods, 2);
    viewIds.put(top.symimi.mycy.R.id.tv_name, 3);
    viewIds.put(top.symimi.mycy.R.id.tv_num, 4);
    viewIds.put(top.symimi.mycy.R.id.iv_goods_2, 5);
    viewIds.put(top.symimi.mycy.R.id.tv_name_2, 6);
    viewIds.put(top.symimi.mycy.R.id.tv_num_2, 7);
    viewIds.put(top.symimi.mycy.R.id.iv_minus, 8);
    viewIds.put(top.symimi.mycy.R.id.et_input_num, 9);
    viewIds.put(top.symimi.mycy.R.id.iv_add, 10);
    viewIds.put(top.symimi.mycy.R.id.iv_purchase, 11);
    viewIds.put(top.symimi.mycy.R.id.tv_balance, 12);
    viewIds.put(top.symimi.mycy.R.id.iv_close, 13);
  }

  public GoodsCountDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root plus thirteen ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
  }

  // Receives the views collected once from the layout
  private GoodsCountDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is set by EditInputBinding's parameters, not by slot: the EditText from slot 9
    // comes first, the root frame second, and slot 13 (iv_close) fourth. Each cast must match the
    // layout's view class, or it throws ClassCastException.
    super(bindingComponent, root, (EditText) bindings[9], (FrameLayout) bindings[0], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7]);
    // Views from the layout that the base binding keeps no field for
    final FrameLayout ffRoot2 = (FrameLayout) bindings[1];
    final ImageView ivGoods2 = (ImageView) bindings[5];
    final TextView tvName2 = (TextView) bindings[6];
    // container holds slot 0, the same root frame, so its tag is cleared through the inherited field.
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
