/*
 * Binds an inflated layout whose root is a LinearLayout: views are located once through a static
 * id-to-slot table, two of them go to the two-text base, and a dirty-flag word tracks whether a
 * rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import top.symimi.mycy.R;

public final class ChatSettingsBinding extends TwoTextBaseBinding {

   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public ChatSettingsBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
   }

   private ChatSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      // Slot 3 (tv_clean_all) becomes firstText and slot 2 (tv_switch) becomes secondText, so
      // argument order differs from slot order.
      super(bindingComponent, view, (TextView)views[3], (TextView)views[2]);

      this.dirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Marks one pending rebind, so hasPendingBindings reports true until executeBindings
         // resets the flags to 0.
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
      viewIdMap.put(R.id.fl_chat, 1);
      viewIdMap.put(R.id.tv_switch, 2);
      viewIdMap.put(R.id.tv_clean_all, 3);
   }
}
