/*
 * Wraps a LinearLayout root holding iv_close and pwCode for SmsCodeBase. It maps three slots,
 * passes the two views up, tags the root with this binding and queues a first pass whose
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsCodeDialogBinding extends SmsCodeBase {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.iv_close, 1);
    viewIds.put(top.symimi.mycy.R.id.pwCode, 2);
  }

  public SmsCodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  // Receives the views collected once from the layout
  private SmsCodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 must be an SmsConfirmationView in the layout, or the cast throws ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[1], (SmsConfirmationView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(top.symimi.mycy.R.id.dataBinding, this);
    synchronized(this) {
        // Marks the initial bind as pending, which hasPendingBindings reports until the pass runs.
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
