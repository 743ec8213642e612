/*
 * Binds a LinearLayout-rooted dialog with three id'd views through BaseDialogBinding, which keeps
 * no view fields, so the views are only located, not exposed. The constructor registers the
 * binding and schedules one rebind that just resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class OpenMicDialogBinding extends BaseDialogBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.tv_leave_seat, 1);
    viewIndexes.put(R.id.tv_open_mic, 2);
    viewIndexes.put(R.id.tv_cancel, 3);
  }

  public OpenMicDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 is three ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private OpenMicDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding tag so it can be looked up from the root view
    // later.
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
