/*
 * Data binding for a layout with a root LinearLayout, a RecyclerView and a TextView. The static id
 * table tells mapBindings where to place each view in a three-slot array, and the private
 * constructor unpacks that array into the ListTextBinding fields. The dirty flags then track
 * whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class BuyListBinding extends ListTextBinding {

  /**
   * Maps view ids to array slots: rv_list_bg goes to slot 1 and tv_buy to slot 2, while slot 0 is
   * left for the root.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_list_bg, 1);
    sViewsWithIds.put(R.id.tv_buy, 2);
  }

  /**
   * Starts at -1, with all bits set. The constructor sets it to 1 and executeBindings clears it to
   * 0, after which hasPendingBindings reports false.
   */
  public long mDirtyFlags = -1L;

  public BuyListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BuyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);

    // The binding registers itself as the root's dataBinding tag, so the framework can find it
    // from the view.
    root.setTag(R.id.dataBinding, this);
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
