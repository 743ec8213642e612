/*
 * Binds a layout with a LinearLayout root and eight identified children: the constructor maps them
 * into a nine-slot array by the static id table, hands them to UserCardBase, tags the root with
 * this binding and calls requestRebind, which executeBindings answers by clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import top.symimi.mycy.R;

public final class MatchResultBinding extends UserCardBase {

   /**
    * Maps layout ids to array slots; slot 0 stays reserved for the root, so the ids take slots 1
    * to 8 and mapBindings is asked for nine entries.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public MatchResultBinding(DataBindingComponent bindingComponent, View viewRoot) {
      this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 9, null, viewIdMap));
   }

   private MatchResultBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
      // Arguments are grouped by view type and ordered alphabetically by id within each group, for
      // example iv_close (slot 2) before iv_heart (slot 5), not in slot order.
      super(bindingComponent, viewRoot, (ImageView)views[2], (ImageView)views[5], (CircleImageView)views[3],
               (CircleImageView)views[7], (TextView)views[4], (TextView)views[8], (TextView)views[6], (TextView)views[1]);

        this.dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag((Object)null);
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   static {
      viewIdMap.put(R.id.tv_title, 1);
      viewIdMap.put(R.id.iv_close, 2);
      viewIdMap.put(R.id.iv_left, 3);
      viewIdMap.put(R.id.tv_name_left, 4);
      viewIdMap.put(R.id.iv_heart, 5);
      viewIdMap.put(R.id.tv_result, 6);
      viewIdMap.put(R.id.iv_right, 7);
      viewIdMap.put(R.id.tv_name_right, 8);
   }
}
