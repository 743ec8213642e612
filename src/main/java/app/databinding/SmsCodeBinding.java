/*
 * Binds an SMS code layout with a LinearLayout root, a close image and an SmsConfirmationView. A
 * three-slot array is filled from the id table, but SmsBase takes no views, so the binding keeps
 * none of them. The constructor tags the root, stores itself on it and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import top.symimi.mycy.R;

public final class SmsCodeBinding extends SmsBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public SmsCodeBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private SmsCodeBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view);
        // The base binding keeps no field for these views; the casts still check their types.
        ImageView closeView = (ImageView) views[1];
        // Slot 2 is filled from pwCode; a view of another type there makes this cast throw
        // ClassCastException.
        SmsConfirmationView codeView = (SmsConfirmationView) views[2];
        ((LinearLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 1 so hasPendingBindings is true from construction until executeBindings
            // clears it.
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
        ids.put(R.id.pwCode, 2);
        viewIds = ids;

    }
}
