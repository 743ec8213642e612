/*
 * Concrete binding for a 25-slot layout. The static table sends 24 resource ids to slots 1 to 24,
 * and mapBindings fills a view array from it. The private constructor casts each slot, passes 17
 * views to UserProfileBinding and keeps 7 as locals. It then tags the root with this binding, sets
 * the dirty flag to 1 and requests a rebind, which executeBindings answers by clearing the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UserProfileImpl extends UserProfileBinding {
  /**
   * Shared by all instances and filled once when the class loads. For example, iv_close goes to
   * slot 4, which the constructor casts to ImageView and passes as closeIcon.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(top.symimi.mycy.R.id.img_head, 1);
    sViewsWithIds.put(top.symimi.mycy.R.id.cl_root, 2);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_more, 3);
    sViewsWithIds.put(top.symimi.mycy.R.id.iv_close, 4);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_name, 5);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_pnl, 6);
    sViewsWithIds.put(top.symimi.mycy.R.id.pnl, 7);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_guild_name, 8);
    sViewsWithIds.put(top.symimi.mycy.R.id.gl_label, 9);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_name2, 10);
    sViewsWithIds.put(top.symimi.mycy.R.id.ns_view, 11);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_giftwall, 12);
    sViewsWithIds.put(top.symimi.mycy.R.id.ll_relation, 13);
    sViewsWithIds.put(top.symimi.mycy.R.id.cl_giftwall, 14);
    sViewsWithIds.put(top.symimi.mycy.R.id.lighton, 15);
    sViewsWithIds.put(top.symimi.mycy.R.id.rv_giftwall, 16);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_follow, 17);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_send_gift, 18);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_at_someone, 19);
    sViewsWithIds.put(top.symimi.mycy.R.id.v_1, 20);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_chat, 21);
    sViewsWithIds.put(top.symimi.mycy.R.id.v_2, 22);
    sViewsWithIds.put(top.symimi.mycy.R.id.tv_go_personal, 23);
    sViewsWithIds.put(top.symimi.mycy.R.id.svga_view, 24);
  }

  /**
   * Only bit 0x1 is used, and it means a rebind is pending. The constructor replaces the -1 start
   * value with 1, and hasPendingBindings treats any non-zero value as pending.
   */
  public long mDirtyFlags = -1L;

  public UserProfileImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 25 is one above the highest slot, 24; null means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  // Takes the views mapped from the layout so they can be handed to the base binding.
  private UserProfileImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow UserProfileBinding's parameter order, not slot numbers: slot 9 (gl_label)
    // comes first as genderLabel and slot 1 (img_head) second as avatarImage. A view of another
    // type throws ClassCastException here, and an unfilled slot passes null into its field.
    super(bindingComponent, root, ((com.star.cosmo.common.view.GenderLevelLabel) bindings[9])
        , ((com.google.android.material.imageview.ShapeableImageView) bindings[1])
        , ((android.widget.ImageView) bindings[4])
        , ((android.widget.ImageView) bindings[3])
        , ((android.widget.TextView) bindings[15])
        , ((android.widget.LinearLayout) bindings[13])
        , ((com.star.cosmo.common.view.PrettyNumLabel) bindings[7])
        , ((androidx.recyclerview.widget.RecyclerView) bindings[16])
        , ((com.opensource.svgaplayer.SVGAImageView) bindings[24])
        , ((android.widget.TextView) bindings[19])
        , ((android.widget.TextView) bindings[21])
        , ((android.widget.TextView) bindings[17])
        , ((android.widget.TextView) bindings[23])
        , ((android.widget.TextView) bindings[8])
        , ((android.widget.TextView) bindings[5])
        , ((android.widget.TextView) bindings[10])
        , ((android.widget.TextView) bindings[18])
        );
    // Views without a field are still cast, which checks the layout's view types.
    androidx.constraintlayout.widget.ConstraintLayout giftWallLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[14]);
    // Slot 2 (cl_root) is a ConstraintLayout separate from the slot-0 root whose tag is cleared
    // below.
    androidx.constraintlayout.widget.ConstraintLayout rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
    android.widget.LinearLayout giftWallRow = ((android.widget.LinearLayout) bindings[12]);
    android.widget.LinearLayout prettyNumRow = ((android.widget.LinearLayout) bindings[6]);
    androidx.core.widget.NestedScrollView scrollView = ((androidx.core.widget.NestedScrollView) bindings[11]);
    // Slots 20 and 22 are cast only to View, which any widget in those slots satisfies.
    android.view.View firstDivider = ((android.view.View) bindings[20]);
    android.view.View secondDivider = ((android.view.View) bindings[22]);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
