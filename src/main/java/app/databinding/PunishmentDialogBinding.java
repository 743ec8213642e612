/*
 * Wraps three TextViews under a LinearLayout root for TripleTextBaseOne, with the same steps as
 * the other bindings: map views by id, pass them up, tag the root, mark it dirty and request a
 * rebind. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class PunishmentDialogBinding extends TripleTextBaseOne {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.tv_save, 1);
    viewIds.put(top.symimi.mycy.R.id.tv_pk_time, 2);
    viewIds.put(top.symimi.mycy.R.id.tv_punishment_time, 3);
  }

  public PunishmentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Receives the views collected once from the layout
  private PunishmentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the id names alphabetically: slot 2 (tv_pk_time) becomes firstText, slot 3
    // (tv_punishment_time) secondText, and slot 1 (tv_save) thirdText.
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
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
