/*
 * Concrete binding for a 15-slot layout. The static table sends 14 resource ids to slots 1 to 14,
 * and mapBindings fills a view array from it. The private constructor casts each slot, passes 7
 * views to WishPanelBinding2 and keeps 7 as locals. It then tags the root, sets the dirty flag to
 * 1 and requests a rebind, which executeBindings answers by clearing the flag that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WishPanelImpl extends WishPanelBinding2 {
  /**
   * Shared by all instances and filled once when the class loads. wiv_1 to wiv_4 take slots 4 to
   * 7, which become wishItem1 to wishItem4.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_bg, 1);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_bg, 2);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_singing_btn, 3);
    sViewsWithIds.put(top.symimi.mycy.R.id.wiv_1, 4);
    sViewsWithIds.put(top.symimi.mycy.R.id.wiv_2, 5);
    sViewsWithIds.put(top.symimi.mycy.R.id.wiv_3, 6);
    sViewsWithIds.put(top.symimi.mycy.R.id.wiv_4, 7);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_switch, 8);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_balance, 9);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_coin, 10);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_balance, 11);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_close, 12);
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_progress, 13);
    sViewsWithIds.put(top.symimi.mycy.R.id.progressBar, 14);
  }

  public long mDirtyFlags = -1L;

  public WishPanelImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 15 is one above the highest slot, 14; null means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // Takes the views mapped from the layout so they can be handed to the base binding.
  private WishPanelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields take views by argument position, not by id name: bgImage gets slot 12 (iv_close),
    // container gets slot 9 (ll_balance) and titleText gets slot 11 (tv_balance). A view of
    // another type throws ClassCastException here.
    super(bindingComponent, root, ((android.widget.ImageView) bindings[12])
        , ((android.widget.LinearLayout) bindings[9])
        , ((android.widget.TextView) bindings[11])
        , ((com.star.cosmo.room.view.WishItemView) bindings[4])
        , ((com.star.cosmo.room.view.WishItemView) bindings[5])
        , ((com.star.cosmo.room.view.WishItemView) bindings[6])
        , ((com.star.cosmo.room.view.WishItemView) bindings[7])
        );
    // Views without a field are still cast, which checks the layout's view types.
    android.widget.FrameLayout bgLayout = ((android.widget.FrameLayout) bindings[1]);
    android.widget.FrameLayout progressLayout = ((android.widget.FrameLayout) bindings[13]);
    android.widget.ImageView bgIcon = ((android.widget.ImageView) bindings[2]);
    android.widget.ImageView coinIcon = ((android.widget.ImageView) bindings[10]);
    android.widget.LinearLayout singingButtonLayout = ((android.widget.LinearLayout) bindings[3]);
    android.widget.LinearLayout switchLayout = ((android.widget.LinearLayout) bindings[8]);
    android.widget.ProgressBar progressBar = ((android.widget.ProgressBar) bindings[14]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Keeps this binding reachable from the root view through the dataBinding tag key.
    root.setTag(top.symimi.mycy.R.id.dataBinding, this);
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
