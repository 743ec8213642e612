/*
 * Concrete binding for a 36-slot layout. The static table sends 35 resource ids to slots 1 to 35,
 * and mapBindings fills an array of views from it. The private constructor casts every slot, hands
 * 26 views to AnimatedGiftBaseBinding and keeps 9 only as locals. It then tags the root with this
 * binding, sets the dirty flag to 1 and requests a rebind. executeBindings clears that flag, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingingBonusImpl extends AnimatedGiftBaseBinding {
  /**
   * A single table shared by all instances and filled once when the class loads. For example,
   * tv_balance goes to slot 24, which the constructor casts to TextView and passes as the 25th
   * base argument. Every slot must stay below the count of 36 handed to mapBindings.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_bg, 1);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_bg, 2);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_center, 3);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_default_anim, 4);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_anim, 5);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_title, 6);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_top, 7);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_normal, 8);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_advanced, 9);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_bonus, 10);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_singing_icon, 11);
    sViewsWithIds.put(top.symimi.mycy.R.id.hpb_progressBar, 12);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_count_down_time, 13);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_singing_btn, 14);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_1, 15);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_1, 16);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_10, 17);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_10, 18);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_100, 19);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_100, 20);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_switch, 21);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_balance, 22);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_coin, 23);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_balance, 24);
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_btn, 25);
    sViewsWithIds.put(top.symimi.mycy.R.id.sw_anim, 26);
    sViewsWithIds.put(top.symimi.mycy.R.id.sw_rank, 27);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_left, 28);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_record, 29);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_rank, 30);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_pool, 31);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_rule, 32);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_close, 33);
    sViewsWithIds.put(top.symimi.mycy.R.id.fl_progress, 34);
    sViewsWithIds.put(top.symimi.mycy.R.id.progressBar, 35);
  }

  /**
   * Bit 0x1 is the only flag used and means a rebind is pending; the constructor overwrites the -1
   * start value with 1. Every access in this class goes through a synchronized block on this
   * object.
   */
  public long mDirtyFlags = -1L;

  public SingingBonusImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 36 is one above the highest slot, 35, so each mapped view has room; null means
    // there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }

  // Takes the views mapped from the layout so they can be handed to the base binding.
  private SingingBonusImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot numbers: the first comes from slot
    // 12 (hpb_progressBar, cast to HorizontalProgressBar) and the second from slot 15 (iv_1).
    // Slots 2, 4 and 5 are cast to AnimView. A view of another type throws ClassCastException
    // here, and a slot the layout never filled passes null through.
    super(bindingComponent, root, ((com.star.cosmo.common.view.HorizontalProgressBar) bindings[12])
        , ((android.widget.ImageView) bindings[15])
        , ((android.widget.ImageView) bindings[17])
        , ((android.widget.ImageView) bindings[19])
        , ((android.widget.ImageView) bindings[9])
        , ((com.tencent.qgame.animplayer.AnimView) bindings[5])
        , ((com.tencent.qgame.animplayer.AnimView) bindings[2])
        , ((android.widget.ImageView) bindings[3])
        , ((android.widget.ImageView) bindings[33])
        , ((com.tencent.qgame.animplayer.AnimView) bindings[4])
        , ((android.widget.ImageView) bindings[8])
        , ((android.widget.ImageView) bindings[31])
        , ((android.widget.ImageView) bindings[30])
        , ((android.widget.ImageView) bindings[29])
        , ((android.widget.ImageView) bindings[32])
        , ((android.widget.ImageView) bindings[11])
        , ((android.widget.LinearLayout) bindings[22])
        , ((android.widget.LinearLayout) bindings[10])
        , ((android.widget.LinearLayout) bindings[7])
        , ((android.widget.ImageView) bindings[26])
        , ((android.widget.ImageView) bindings[27])
        , ((android.widget.TextView) bindings[16])
        , ((android.widget.TextView) bindings[18])
        , ((android.widget.TextView) bindings[20])
        , ((android.widget.TextView) bindings[24])
        , ((android.widget.TextView) bindings[13])
        );
    // Views without a field are still cast, which checks the layout's view types.
    android.widget.FrameLayout bgLayout = ((android.widget.FrameLayout) bindings[1]);
    android.widget.LinearLayout buttonLayout = ((android.widget.LinearLayout) bindings[25]);
    android.widget.FrameLayout progressLayout = ((android.widget.FrameLayout) bindings[34]);
    android.widget.ImageView coinIcon = ((android.widget.ImageView) bindings[23]);
    android.widget.ImageView titleIcon = ((android.widget.ImageView) bindings[6]);
    android.widget.LinearLayout leftLayout = ((android.widget.LinearLayout) bindings[28]);
    android.widget.LinearLayout singingButtonLayout = ((android.widget.LinearLayout) bindings[14]);
    android.widget.LinearLayout switchLayout = ((android.widget.LinearLayout) bindings[21]);
    android.widget.ProgressBar progressBar = ((android.widget.ProgressBar) bindings[35]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding tag key, so code holding only the root
    // view can fetch the binding back.
    root.setTag(top.symimi.mycy.R.id.dataBinding, this);
    synchronized(this) {
        // The initial rebind is marked pending before it is requested, so hasPendingBindings
        // reports true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Clears the dirty flags; this layout has no bound expressions.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings returns false until a flag is set again; the lock matches
        // the one that method takes.
        mDirtyFlags = 0L;
    }
  }

  // Reports whether a rebind is still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the -1 the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
