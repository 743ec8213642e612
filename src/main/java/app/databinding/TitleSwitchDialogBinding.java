/*
 * Wraps three TextViews under a LinearLayout root for TripleTextBaseTwo. Construction maps them,
 * passes them up, tags the root with this binding and queues a pass that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TitleSwitchDialogBinding extends TripleTextBaseTwo {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.tv_title, 1);
    viewIds.put(top.symimi.mycy.R.id.tv_close, 2);
    viewIds.put(top.symimi.mycy.R.id.tv_switch, 3);
  }

  public TitleSwitchDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus tv_title, tv_close and tv_switch.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Receives the views collected once from the layout
  private TitleSwitchDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Alphabetical by id name: slot 2 (tv_close) is firstText, slot 3 (tv_switch) secondText and
    // slot 1 (tv_title) thirdText.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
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

  @Override
  public final boolean hasPendingBindings() {
    // Read under this object's lock, matching the writes in the constructor and executeBindings.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
