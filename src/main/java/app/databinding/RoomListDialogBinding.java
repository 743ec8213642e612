/*
 * Binds a FrameLayout-rooted list dialog, passing the root, the ImageView at slot 3 and the
 * RecyclerView at slot 2 to ListPageBase; slot 1 is mapped but not kept. It then clears
 * frameView's tag, registers the binding on the root and schedules a rebind that just resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class RoomListDialogBinding extends ListPageBase {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.room_linearlayout, 1);
    viewIndexes.put(R.id.rv_list, 2);
    viewIndexes.put(R.id.iv_close, 3);
  }

  public RoomListDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 slots: three ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private RoomListDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    // frameView is set by ListPageBase's constructor, so this has to follow super().
    frameView.setTag(null);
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
