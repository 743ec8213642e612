/*
 * Binds a room settings layout with a FrameLayout root, a close image, two FrameLayouts and two
 * SwitchCompats. The id table fills a six-slot array, and the image and both switches go to
 * SwitchSettingsBase. The root is then tagged with this binding and a rebind is requested, with
 * dirtyFlags marking it pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class RoomSettingsBinding extends SwitchSettingsBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public RoomSettingsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private RoomSettingsBinding(DataBindingComponent component, View view, Object[] views) {
        // iconView takes slot 1 (iv_close); muteSwitch takes slot 5, which the table fills from
        // sc_earphone; and earphoneSwitch takes slot 3, filled from sc_mute_all.
        super(component, view, (ImageView) views[1], (SwitchCompat) views[5], (SwitchCompat) views[3]);
        // The base binding keeps no field for these views; the casts still check their types.
        FrameLayout chatLayout = (FrameLayout) views[2];
        FrameLayout cleanLayout = (FrameLayout) views[4];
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
        // Slots 2 and 4 hold fl_chat and fl_clean, which only the constructor's local casts use.
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.iv_close, 1);
        ids.put(R.id.fl_chat, 2);
        ids.put(R.id.sc_mute_all, 3);
        ids.put(R.id.fl_clean, 4);
        ids.put(R.id.sc_earphone, 5);
        viewIds = ids;

    }
}
