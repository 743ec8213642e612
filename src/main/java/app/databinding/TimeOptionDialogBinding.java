/*
 * Wraps five TextViews under a LinearLayout root for FiveTextBase, through the same map, pass-up,
 * tag and rebind steps. executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TimeOptionDialogBinding extends FiveTextBase {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.tv_60, 1);
    viewIds.put(top.symimi.mycy.R.id.tv_120, 2);
    viewIds.put(top.symimi.mycy.R.id.tv_300, 3);
    viewIds.put(top.symimi.mycy.R.id.tv_600, 4);
    viewIds.put(top.symimi.mycy.R.id.tv_cancel, 5);
  }

  public TimeOptionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  // Receives the views collected once from the layout
  private TimeOptionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the id names sorted as text, not slot order: tv_120 (slot 2), tv_300 (3),
    // tv_60 (1), tv_600 (4), tv_cancel (5). So textThree is tv_60, because 6 sorts after 3.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(top.symimi.mycy.R.id.dataBinding, this);
    synchronized(this) {
        // Starts the binding dirty, so the queued pass has something to clear.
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
