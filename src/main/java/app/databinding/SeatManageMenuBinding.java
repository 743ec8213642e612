/*
 * Binds a LinearLayout-rooted seat menu with thirteen id'd views, eight TextViews and five plain
 * Views, all passed to OnseatManagerBinding to keep as fields. The root is used only here: its tag
 * is cleared, the binding is stored on it under the dataBinding id, and a rebind is scheduled that
 * just resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class SeatManageMenuBinding extends OnseatManagerBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.tv_check_info, 1);
    viewIndexes.put(R.id.v_leave_seat, 2);
    viewIndexes.put(R.id.tv_leave_seat, 3);
    viewIndexes.put(R.id.v_ban_mic, 4);
    viewIndexes.put(R.id.tv_ban_mic, 5);
    viewIndexes.put(R.id.v_kickout, 6);
    viewIndexes.put(R.id.tv_kickout, 7);
    viewIndexes.put(R.id.v_set_manager, 8);
    viewIndexes.put(R.id.tv_set_manager, 9);
    viewIndexes.put(R.id.tv_count_down, 10);
    viewIndexes.put(R.id.v_count_down, 11);
    viewIndexes.put(R.id.tv_recount, 12);
    viewIndexes.put(R.id.tv_cancel, 13);
  }

  public SeatManageMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 slots: thirteen viewIndexes entries plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private SeatManageMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // TextViews come first, then Views, following the superclass parameters rather than slot
    // order; for example slot 5 is the first argument and slot 8 the last.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[8]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound from variables, so the pass only records that no work is pending.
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
