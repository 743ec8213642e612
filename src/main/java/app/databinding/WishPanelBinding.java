/*
 * Binds a ConstraintLayout-rooted wish panel with twenty-six id'd views, passing eighteen of them
 * to GameBoxBinding as fields: ImageViews, two AnimView players, a LinearLayout and TextViews.
 * Slots 1, 4, 11, 13, 15, 18, 25 and 26 are mapped but not kept. The constructor then clears the
 * root's tag, registers the binding on it and schedules a rebind that just resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class WishPanelBinding extends GameBoxBinding {

  /**
   * Binding index of each view that has an id; index 0 is the root.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Control Flags
  public long dirtyFlags = -1;

  static {
    viewIndexes.put(R.id.fl_bg, 1);
    viewIndexes.put(R.id.iv_center, 2);
    viewIndexes.put(R.id.iv_center_make, 3);
    viewIndexes.put(R.id.ll_singing_btn, 4);
    viewIndexes.put(R.id.iv_1, 5);
    viewIndexes.put(R.id.tv_1, 6);
    viewIndexes.put(R.id.iv_10, 7);
    viewIndexes.put(R.id.tv_10, 8);
    viewIndexes.put(R.id.iv_100, 9);
    viewIndexes.put(R.id.tv_100, 10);
    viewIndexes.put(R.id.ll_switch, 11);
    viewIndexes.put(R.id.ll_balance, 12);
    viewIndexes.put(R.id.iv_coin, 13);
    viewIndexes.put(R.id.tv_balance, 14);
    viewIndexes.put(R.id.fl_btn, 15);
    viewIndexes.put(R.id.sw_anim, 16);
    viewIndexes.put(R.id.sw_rank, 17);
    viewIndexes.put(R.id.ll_left, 18);
    viewIndexes.put(R.id.iv_rule, 19);
    viewIndexes.put(R.id.iv_record, 20);
    viewIndexes.put(R.id.iv_rank, 21);
    viewIndexes.put(R.id.iv_pool, 22);
    viewIndexes.put(R.id.iv_close, 23);
    viewIndexes.put(R.id.iv_make_wish, 24);
    viewIndexes.put(R.id.fl_progress, 25);
    viewIndexes.put(R.id.progressBar, 26);
  }

  public WishPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 27 slots: twenty-six viewIndexes entries plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIndexes));
  }

  // bindings holds the layout's views at the indexes of viewIndexes
  private WishPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the superclass's, not slot order: slot 5 comes first and slot 14 last,
    // with slots 2 and 3 cast to AnimView. A type mismatch in the layout throws ClassCastException
    // here.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.tencent.qgame.animplayer.AnimView) bindings[2]
        , (com.tencent.qgame.animplayer.AnimView) bindings[3]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be recovered from the root through the dataBinding tag id.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Set to 1 so hasPendingBindings returns true until the queued executeBindings runs.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Synchronized like executeBindings so a check from another thread sees the cleared flag.
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }
}
