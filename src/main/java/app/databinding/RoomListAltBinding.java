/*
 * Binds a layout whose LinearLayout root holds one identified RecyclerView: mapBindings fills a
 * two-slot array, slot 1 becomes the base's recyclerView, and the root is tagged with this binding
 * before one rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class RoomListAltBinding extends RecyclerListBaseBinding {

   /**
    * Only rv_list is listed, at slot 1, because slot 0 belongs to the root.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public RoomListAltBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
   }

   private RoomListAltBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (RecyclerView)views[1]);

        this.dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag((Object)null);
        // Storing this under R.id.dataBinding lets data binding look up this object later from the
        // root view.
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
      viewIdMap.put(R.id.rv_list, 1);
   }
}
