/*
 * Maps five views under a LinearLayout root but keeps none of them in fields. BaseViewBinding
 * receives only the component and the root, and the views end up in locals. After mapping, the
 * constructor tags the root with this binding and queues a rebind whose executeBindings only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

public final class RoomSearchBinding extends BaseViewBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(top.symimi.mycy.R.id.tv_room_id, 1);
    viewIds.put(top.symimi.mycy.R.id.tv_copy, 2);
    viewIds.put(top.symimi.mycy.R.id.tabLayout, 3);
    viewIds.put(top.symimi.mycy.R.id.et_search, 4);
    viewIds.put(top.symimi.mycy.R.id.viewPager, 5);
  }

  public RoomSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The base constructor runs before the view array exists, because mapping happens in this
    // constructor's body rather than in a chained constructor.
    super(bindingComponent, root);
    // Six slots: the root plus tv_room_id, tv_copy, tabLayout, et_search and viewPager.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds);
    // Views from the layout that the base binding keeps no field for
    final EditText etSearch = (EditText) bindings[4];
    final SlidingTabLayout2 tabLayout = (SlidingTabLayout2) bindings[3];
    final TextView tvCopy = (TextView) bindings[2];
    final TextView tvRoomId = (TextView) bindings[1];
    final ViewPager2 viewPager = (ViewPager2) bindings[5];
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
