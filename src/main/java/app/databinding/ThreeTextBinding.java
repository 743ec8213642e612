/*
 * Binds a layout with a LinearLayout root and three TextViews, tv1, tv2 and tv3, locating them by
 * the static id table and handing them to ThreeTextBaseBinding in slot order; a dirty flag records
 * the one rebind requested at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import top.symimi.mycy.R;

public final class ThreeTextBinding extends ThreeTextBaseBinding {

   /**
    * tv1, tv2 and tv3 take slots 1 to 3, and with the root in slot 0 mapBindings is asked for 4.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public ThreeTextBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
   }

   private ThreeTextBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      // Here slot order and argument order agree: slot 1 becomes firstText and slot 3 becomes
      // thirdText.
      super(bindingComponent, view, (TextView)views[1], (TextView)views[2], (TextView)views[3]);

      this.dirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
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
      viewIdMap.put(R.id.tv1, 1);
      viewIdMap.put(R.id.tv2, 2);
      viewIdMap.put(R.id.tv3, 3);
   }
}
