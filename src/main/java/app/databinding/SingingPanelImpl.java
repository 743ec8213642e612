/*
 * Concrete binding for a 26-slot layout. The static table sends 25 resource ids to slots 1 to 25,
 * and mapBindings fills a view array from it. The private constructor casts each slot, passes 17
 * views to SingingPanelBinding and keeps 8 only as locals. It then tags the root with this
 * binding, sets the dirty flag to 1 and requests a rebind. executeBindings only clears the flag,
 * which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingingPanelImpl extends SingingPanelBinding {
  /**
   * Shared by all instances and filled once when the class loads. For example, iv_center_make goes
   * to slot 3, which the constructor casts to AnimView and passes as centerMakeAnim, so it ends up
   * in ivCenterMake.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_bg, 1);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_center, 2);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_center_make, 3);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_singing_btn, 4);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_1, 5);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_1, 6);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_10, 7);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_10, 8);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_100, 9);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_100, 10);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_switch, 11);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_balance, 12);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_coin, 13);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_balance, 14);
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_btn, 15);
    sViewsWithIds.put(top.symimi.mycy.R.id.sw_anim, 16);
    sViewsWithIds.put(top.symimi.mycy.R.id.sw_rank, 17);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_left, 18);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_record, 19);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_rank, 20);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_pool, 21);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_rule, 22);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_close, 23);
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_progress, 24);
    sViewsWithIds.put(top.symimi.mycy.R.id.progressBar, 25);
  }

  /**
   * Only bit 0x1 is used, and it means a rebind is pending. The constructor replaces the -1 start
   * value with 1, and every access in this class is synchronized on this object.
   */
  public long mDirtyFlags = -1L;

  public SingingPanelImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 26 is one above the highest slot, 25; null means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  // Takes the views mapped from the layout so they can be handed to the base binding.
  private SingingPanelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow SingingPanelBinding's parameter order, not slot order. Slots 5, 7 and 9
    // become icon1, icon10 and icon100, and slots 6, 8 and 10 become text1, text10 and text100. A
    // view of another type throws ClassCastException here, and an unfilled slot passes null into
    // its field.
    super(bindingComponent, root, ((android.widget.ImageView) bindings[5])
        , ((android.widget.ImageView) bindings[7])
        , ((android.widget.ImageView) bindings[9])
        , ((com.tencent.qgame.animplayer.AnimView) bindings[2])
        , ((com.tencent.qgame.animplayer.AnimView) bindings[3])
        , ((android.widget.ImageView) bindings[23])
        , ((android.widget.ImageView) bindings[21])
        , ((android.widget.ImageView) bindings[20])
        , ((android.widget.ImageView) bindings[19])
        , ((android.widget.ImageView) bindings[22])
        , ((android.widget.LinearLayout) bindings[12])
        , ((android.widget.ImageView) bindings[16])
        , ((android.widget.ImageView) bindings[17])
        , ((android.widget.TextView) bindings[6])
        , ((android.widget.TextView) bindings[8])
        , ((android.widget.TextView) bindings[10])
        , ((android.widget.TextView) bindings[14])
        );
    // Views without a field are still cast, which checks the layout's view types.
    android.widget.FrameLayout bgLayout = ((android.widget.FrameLayout) bindings[1]);
    android.widget.LinearLayout buttonLayout = ((android.widget.LinearLayout) bindings[15]);
    android.widget.FrameLayout progressLayout = ((android.widget.FrameLayout) bindings[24]);
    android.widget.ImageView coinIcon = ((android.widget.ImageView) bindings[13]);
    android.widget.LinearLayout leftLayout = ((android.widget.LinearLayout) bindings[18]);
    android.widget.LinearLayout singingButtonLayout = ((android.widget.LinearLayout) bindings[4]);
    android.widget.LinearLayout switchLayout = ((android.widget.LinearLayout) bindings[11]);
    android.widget.ProgressBar progressBar = ((android.widget.ProgressBar) bindings[25]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets code holding only the root view fetch this binding through the dataBinding tag key.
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
      // Any non-zero value, including the -1 start value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
