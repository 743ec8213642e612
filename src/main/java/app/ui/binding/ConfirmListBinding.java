/*
 * Data binding for a layout whose root is a LinearLayout, with a list and a confirm view mapped by
 * id. It registers itself as the root's binding tag and tracks pending rebinds through a
 * dirty-flag field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class ConfirmListBinding extends BaseDataBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_list, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
  }

  public long mDirtyFlags = -1L;

  public ConfirmListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  /**
   * mapBindings fills three slots following sViewsWithIds. Only slot 0, the root LinearLayout, is
   * touched here, and only to clear its tag.
   */
  private ConfirmListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Setting the flag to 1 under the lock makes hasPendingBindings return true until
    // executeBindings resets it to 0.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
  }

}
