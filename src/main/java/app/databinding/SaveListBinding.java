/*
 * Binds a layout with a LinearLayout root, one TextView and one RecyclerView: mapBindings fills
 * three slots from the id table, the constructor passes the RecyclerView and the TextView to
 * RecyclerTextBaseBinding, and a dirty flag tracks the single rebind requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class SaveListBinding extends RecyclerTextBaseBinding {

   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public SaveListBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
   }

   private SaveListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      // The order is swapped relative to the slots: slot 2 (rv_list_bg) is the RecyclerView
      // argument and slot 1 (tv_save) is the TextView.
      super(bindingComponent, view, (RecyclerView)views[2], (TextView)views[1]);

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
      viewIdMap.put(R.id.tv_save, 1);
      viewIdMap.put(R.id.rv_list_bg, 2);
   }
}
