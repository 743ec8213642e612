/*
 * Binds a dialog layout with a FrameLayout root and three id'd views, none of which it keeps in a
 * field. The constructor maps the views, clears the root's tag, registers itself on the root and
 * schedules a rebind. executeBindings then only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class ConfirmDialogBinding extends BaseDialogBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.tv_cancel, 1);
    viewIndexes.put(R.id.tv_content, 2);
    viewIndexes.put(R.id.tv_confirm, 3);
  }

  public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Array size 4 is the three ids of viewIndexes plus the root at slot 0; null means no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((FrameLayout) bindings[0]).setTag(null);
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

  /**
   * Stays true from construction until the scheduled executeBindings sets the flag to 0.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }
}
