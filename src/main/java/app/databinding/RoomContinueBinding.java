/*
 * Binds a FrameLayout-rooted room layout through FrameBaseBinding, which keeps only the root as
 * viewFrame; the four other id'd views are located but not kept. Construction registers the
 * binding and schedules a rebind that only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class RoomContinueBinding extends FrameBaseBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.iv_bg, 1);
    viewIndexes.put(R.id.room_linearlayout, 2);
    viewIndexes.put(R.id.rv_list, 3);
    viewIndexes.put(R.id.iv_continue, 4);
  }

  public RoomContinueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 slots: four ids plus the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private RoomContinueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 0 is passed, so viewFrame is the root view itself.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[0]
    );
    viewFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks a pending rebind; hasPendingBindings stays true until executeBindings clears it.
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
