/*
 * Wraps three TextViews, tv1 to tv3, under a LinearLayout root for TripleTextBaseThree, following
 * the map, pass-up, tag and rebind steps. executeBindings has no expressions and only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ThreeTextBinding2 extends TripleTextBaseThree {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.tv1, 1);
    viewIds.put(top.symimi.mycy.R.id.tv2, 2);
    viewIds.put(top.symimi.mycy.R.id.tv3, 3);
  }

  public ThreeTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Receives the views collected once from the layout
  private ThreeTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order and argument order agree: tv1 becomes firstText, tv2 secondText and tv3
    // thirdText.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(top.symimi.mycy.R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Clearing to 0 is all a pass does, and after it hasPendingBindings returns false.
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
