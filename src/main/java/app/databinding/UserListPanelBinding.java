/*
 * Binds a LinearLayout-rooted panel with fourteen id'd views, yet passes only the component and
 * root to ViewBaseBinding, so none of those views becomes a field. Construction clears the root's
 * tag, registers the binding on the root and schedules a rebind. executeBindings only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class UserListPanelBinding extends ViewBaseBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.iv_box_info, 1);
    viewIndexes.put(R.id.ll_all_seat, 2);
    viewIndexes.put(R.id.rv_list_user, 3);
    viewIndexes.put(R.id.tv_select_all, 4);
    viewIndexes.put(R.id.ll_person, 5);
    viewIndexes.put(R.id.iv_head, 6);
    viewIndexes.put(R.id.tv_name, 7);
    viewIndexes.put(R.id.tabLayout, 8);
    viewIndexes.put(R.id.tv_all_send, 9);
    viewIndexes.put(R.id.viewPager, 10);
    viewIndexes.put(R.id.tv_balance, 11);
    viewIndexes.put(R.id.fl_btn, 12);
    viewIndexes.put(R.id.et_input_num, 13);
    viewIndexes.put(R.id.tv_send, 14);
  }

  public UserListPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 15 slots: fourteen ids plus the root at index 0. Slots 1 to 14 are filled but then dropped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private UserListPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Nonzero marks a pending rebind, which requestRebind below schedules.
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
    // Locks on this, as executeBindings does, so both see the same flag value.
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }
}
