/*
 * Binds a control layout with a FrameLayout root and fifteen identified TextViews: mapBindings
 * fills a sixteen-slot array from the static id table, the constructor hands the TextViews to
 * ControlBaseBinding, then it tags the root with this binding and requests a rebind that
 * executeBindings answers by clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import top.symimi.mycy.R;

public final class RoomControlBinding extends ControlBaseBinding {

   /**
    * Maps each layout id to its slot, 1 through 15; slot 0 is the root, so mapBindings is asked
    * for 16 slots.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public RoomControlBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdMap));
   }

   private RoomControlBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      // Arguments follow alphabetical order of the id names rather than slot order: tv_relation
      // (slot 10) comes first, then tv_room_bg (5) and tv_room_dismiss (6), ending with
      // tv_room_player (11).
      super(bindingComponent, view, (TextView)views[10], (TextView)views[5], (TextView)views[6],
               (TextView)views[13], (TextView)views[1], (TextView)views[2], (TextView)views[8],
               (TextView)views[4], (TextView)views[3], (TextView)views[7], (TextView)views[15],
               (TextView)views[12], (TextView)views[9], (TextView)views[11]);

        this.dirtyFlags = -1L;
        ((FrameLayout)views[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Requests a rebind instead of running executeBindings inline; until that runs,
        // hasPendingBindings reports true.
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
      viewIdMap.put(R.id.tv_room_info, 1);
      viewIdMap.put(R.id.tv_room_lock, 2);
      viewIdMap.put(R.id.tv_room_mic, 3);
      viewIdMap.put(R.id.tv_room_manager_scren, 4);
      viewIdMap.put(R.id.tv_room_bg, 5);
      viewIdMap.put(R.id.tv_room_dismiss, 6);
      viewIdMap.put(R.id.tv_room_mic_count, 7);
      viewIdMap.put(R.id.tv_room_manager, 8);
      viewIdMap.put(R.id.tv_room_pk, 9);
      viewIdMap.put(R.id.tv_relation, 10);
      viewIdMap.put(R.id.tv_room_player, 11);
      viewIdMap.put(R.id.tv_room_mixer, 12);
      viewIdMap.put(R.id.tv_room_effect, 13);
      viewIdMap.put(R.id.tv_room_share, 14);
      viewIdMap.put(R.id.tv_room_min, 15);
   }
}
