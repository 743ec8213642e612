/*
 * Wraps eight TextViews under a LinearLayout root for DialogKickoutTimeBinding. The public
 * constructor collects the views by id with ViewDataBinding.mapBindings. The private constructor
 * passes them up, tags the root with this binding and queues a first pass. There are no variables
 * to bind, so executeBindings only clears dirtyFlags, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class DurationPickerBinding extends DialogKickoutTimeBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // Each id maps to its slot in the bindings array, and slot 0 is left for the root.
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.tv_5min, 1);
    viewIds.put(top.symimi.mycy.R.id.tv_min, 2);
    viewIds.put(top.symimi.mycy.R.id.tv_hour, 3);
    viewIds.put(top.symimi.mycy.R.id.tv_day, 4);
    viewIds.put(top.symimi.mycy.R.id.tv_week, 5);
    viewIds.put(top.symimi.mycy.R.id.tv_month, 6);
    viewIds.put(top.symimi.mycy.R.id.tv_forever, 7);
    viewIds.put(top.symimi.mycy.R.id.tv_cancel, 8);
  }

  public DurationPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 9 is slot 0 plus the eight ids, and null means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  // Receives the views collected once from the layout
  private DurationPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the id names alphabetically, not slot order, so slot 8 (tv_cancel) comes
    // second and slot 5 (tv_week) comes last.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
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
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
