package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UserCardBinding extends FrameBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to its slot in the bindings array. Slot 0 is kept for the layout root, so
    // numbering starts at 1.
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_close, 1);
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_layout, 2);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_total_value, 3);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_avatar, 4);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_name, 5);
  }

  /**
   * Starts at all bits set. The constructor lowers it to 0x1 under the lock.
   */
  public long mDirtyFlags = -1L;

  public UserCardBinding(DataBindingComponent bindingComponent, View root) {
    // The count 6 is the five mapped ids plus the root in slot 0. It must grow whenever an id is
    // added to the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Takes the views mapped from the layout so they can be handed to the base binding.
  private UserCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] is fl_layout. The cast fails at construction if the layout declares that view as
    // something other than a FrameLayout.
    super(bindingComponent, root, ((android.widget.FrameLayout) bindings[2]), 0);
    // Views without a field are still cast, which checks the layout's view types.
    de.hdodenhof.circleimageview.CircleImageView avatarView = ((de.hdodenhof.circleimageview.CircleImageView) bindings[4]);
    android.widget.ImageView closeView = ((android.widget.ImageView) bindings[1]);
    android.widget.TextView nameView = ((android.widget.TextView) bindings[5]);
    android.widget.TextView totalValueView = ((android.widget.TextView) bindings[3]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id, so the binding can be found from
    // the view later.
    root.setTag(top.symimi.mycy.R.id.dataBinding, this);
    // The flag is written under the same lock that b() and c() use.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Clears the dirty flags; this layout has no bound expressions.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  // Reports whether a rebind is still pending.
  @Override
  public final boolean hasPendingBindings() {
    // The read holds the same lock as the writers. Any nonzero bit counts as a pending rebind.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
