/*
 * Binds a layout whose root is a LinearLayout holding two TextViews, and tracks whether a rebind
 * is pending. The constructor maps the views by id into a three-slot array and hands the two
 * TextViews to TextPairBase. It then tags the root with this binding and schedules a rebind.
 * executeBindings and hasPendingBindings share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class CleanDialogBinding extends TextPairBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public CleanDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private CleanDialogBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 2 (tv_clean) becomes titleText and slot 1 (tv_close) becomes subText.
        super(component, view, (TextView) views[2], (TextView) views[1]);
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
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.tv_close, 1);
        ids.put(R.id.tv_clean, 2);
        viewIds = ids;

    }
}
