/*
 * Binds a live-room info layout with a FrameLayout root, a circular avatar image, a close image
 * and seven TextViews. The constructor fills an eleven-slot array from the id table and hands nine
 * views to EndLiveBinding. It then tags the root with this binding and requests a rebind.
 * dirtyFlags is 1 after construction, so hasPendingBindings reports true until executeBindings
 * sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import top.symimi.mycy.R;

public final class LiveRoomInfoBinding extends EndLiveBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public LiveRoomInfoBinding(DataBindingComponent component, View view) {
        // Eleven slots: the root plus the ten ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    private LiveRoomInfoBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 3 (iv_avatar) is the CircleImageView and slot 1 (iv_close) the ImageView. The
        // TextViews follow in the slot order 9, 10, 4, 2, 8, 7, 6, so tv_attention_count comes
        // first, then tv_fans_count.
        super(component, view, (CircleImageView) views[3], (ImageView) views[1], (TextView) views[9], (TextView) views[10], (TextView) views[4], (TextView) views[2], (TextView) views[8], (TextView) views[7], (TextView) views[6]);
        // The base binding keeps no field for this view; the cast still checks its type.
        LinearLayout rootLayout = (LinearLayout) views[5];
        ((FrameLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    // Nothing is bound here; only the pending flag is cleared.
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
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.iv_close, 1);
        ids.put(R.id.tv_live_time, 2);
        ids.put(R.id.iv_avatar, 3);
        ids.put(R.id.tv_id, 4);
        ids.put(R.id.ll_root, 5);
        ids.put(R.id.tv_room_turnover, 6);
        ids.put(R.id.tv_room_send_gift_people_count, 7);
        ids.put(R.id.tv_room_send_gift_count, 8);
        ids.put(R.id.tv_attention_count, 9);
        ids.put(R.id.tv_fans_count, 10);
        viewIds = ids;
    }
}
