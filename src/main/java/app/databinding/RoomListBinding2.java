/*
 * Binds a room list layout with a FrameLayout root, a LinearLayout, a RecyclerView and a close
 * image. A four-slot array is filled from the id table, and the root, close image and list go to
 * ListBase. The constructor then clears the root's tag, stores this binding on it and requests a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class RoomListBinding2 extends ListBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public RoomListBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private RoomListBinding2(DataBindingComponent component, View view, Object[] views) {
        // frameView is slot 0 (the root), imageView slot 3 (iv_close) and listView slot 2
        // (rv_list).
        super(component, view, (FrameLayout) views[0], (ImageView) views[3], (RecyclerView) views[2]);
        // The base binding keeps no field for this view; the cast still checks its type.
        LinearLayout roomLayout = (LinearLayout) views[1];
        this.frameView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 1 so hasPendingBindings returns true until
        // executeBindings runs.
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
        ids.put(R.id.room_linearlayout, 1);
        ids.put(R.id.rv_list, 2);
        ids.put(R.id.iv_close, 3);
        viewIds = ids;

    }
}
