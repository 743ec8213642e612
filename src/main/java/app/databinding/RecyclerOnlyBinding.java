/*
 * Binds a layout whose root view is itself a RecyclerView, then marks one rebind as pending and
 * clears the mark when bindings execute.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class RecyclerOnlyBinding extends RecyclerSimpleBaseBinding {
   public long mDirtyFlags;

   public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View view) {
      // With a count of 1 and no id table, mapBindings fills only slot 0, the tagged root, which
      // is why that slot is cast to RecyclerView.
      super(bindingComponent, view, (RecyclerView)ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
      this.mDirtyFlags = -1L;
      this.recyclerView.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }
}
