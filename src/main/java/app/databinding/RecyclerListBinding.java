/*
 * Wraps a single RecyclerView, rv_list, under a FrameLayout root and hands it to RecyclerBinding.
 * Construction maps the two views, tags the root with this binding and queues one rebind that only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends RecyclerBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.rv_list, 1);
  }

  public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the root in 0 and rv_list in 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  // Receives the views collected once from the layout
  private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(top.symimi.mycy.R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 keeps hasPendingBindings true until the queued executeBindings clears it.
        this.dirtyFlags = 0x1L;
    }
    // Runs the pass later rather than inside the constructor.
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
