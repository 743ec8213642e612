/*
 * Binds a LinearLayout-rooted seat dialog with seven id'd views, five TextViews and two plain
 * Views, handing them to RoomDialogSeftBinding from another package to hold as fields. The root
 * itself is not passed. The constructor clears the root's tag, registers the binding and schedules
 * a rebind that only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class SeatCountDownBinding extends databinding.RoomDialogSeftBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.tv_leave_seat, 1);
    viewIndexes.put(R.id.tv_mic, 2);
    viewIndexes.put(R.id.v_count_down, 3);
    viewIndexes.put(R.id.tv_count_down, 4);
    viewIndexes.put(R.id.v_recount, 5);
    viewIndexes.put(R.id.tv_recount, 6);
    viewIndexes.put(R.id.tv_cancel, 7);
  }

  public SeatCountDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 slots: seven ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private SeatCountDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 5 are cast only to View, so their layout views may be of any View type; the rest
    // must be TextViews.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Queues executeBindings; until it runs, hasPendingBindings returns true.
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
