/*
 * Binds a room notice layout with a LinearLayout root and five TextViews. The six-slot array from
 * mapBindings supplies four of them to FourTextBaseBinding. The constructor then clears the root's
 * tag, stores this binding on the root and requests a rebind, leaving dirtyFlags at 1 until
 * executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class RoomNoticeBinding extends FourTextBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public RoomNoticeBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private RoomNoticeBinding(DataBindingComponent component, View view, Object[] views) {
        // Passed in the order slot 2 (tv_mic), 3 (tv_relation), 1 (tv_save), 5 (tv_time).
        super(component, view, (TextView) views[2], (TextView) views[3], (TextView) views[1], (TextView) views[5]);
        // The base binding keeps no field for this view; the cast still checks its type.
        TextView titleView = (TextView) views[4];
        ((LinearLayout) views[0]).setTag((Object) null);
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
        // Each id gets a distinct slot from 1 up; slot 0 stays for the root.
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.tv_save, 1);
        ids.put(R.id.tv_mic, 2);
        ids.put(R.id.tv_relation, 3);
        ids.put(R.id.tv_title, 4);
        ids.put(R.id.tv_time, 5);
        viewIds = ids;

    }
}
