/*
 * Binds a layout with a LinearLayout root and three identified children while keeping no child
 * references: the four-slot array from mapBindings is used only to reach the root and clear its
 * tag, then the root is tagged with this binding and one rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import top.symimi.mycy.R;

public final class ReportDialogBinding extends EmptyBaseBinding {

   /**
    * The ids take slots 1 to 3; slot 0 is reserved for the root, hence the count of 4 passed to
    * mapBindings.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public ReportDialogBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
   }

   private ReportDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view);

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
      viewIdMap.put(R.id.tv_report, 1);
      viewIdMap.put(R.id.tv_ban, 2);
      viewIdMap.put(R.id.tv_cancel, 3);
   }
}
