/*
 * Wraps six TextViews under a LinearLayout root for SixTextBase, through the same map, pass-up,
 * tag and rebind steps as the other dialog bindings. executeBindings has nothing to bind and only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ReportReasonDialogBinding extends SixTextBase {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.tv_too_yound, 1);
    viewIds.put(top.symimi.mycy.R.id.tv_attack, 2);
    viewIds.put(top.symimi.mycy.R.id.tv_illegal, 3);
    viewIds.put(top.symimi.mycy.R.id.tv_malevolence, 4);
    viewIds.put(top.symimi.mycy.R.id.tv_other, 5);
    viewIds.put(top.symimi.mycy.R.id.tv_cancel, 6);
  }

  public ReportReasonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  // Receives the views collected once from the layout
  private ReportReasonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in alphabetical order of the id names, so textOne gets slot 2 (tv_attack),
    // textTwo gets slot 6 (tv_cancel) and textSix gets slot 1 (tv_too_yound).
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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

  /**
   * Reads the flag under the same lock that the constructor and executeBindings use when they
   * write it.
   */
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
