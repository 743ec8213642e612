/*
 * Binds a number-input layout with a LinearLayout root, an EditText, a close image, a RecyclerView
 * and two TextViews. A six-slot array is filled from the id table, and four of its entries go to
 * SearchBaseBinding. The constructor tags the root and requests a rebind. dirtyFlags, read under
 * the object's lock, then tells whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class NumberInputBinding extends SearchBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public NumberInputBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private NumberInputBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments are slots 4 (et_input_num), 2 (iv_close), 3 (rv_list) and 5 (tv_confirm), in
        // that order.
        super(component, view, (EditText) views[4], (ImageView) views[2], (RecyclerView) views[3], (TextView) views[5]);
        // The base binding keeps no field for this view; the cast still checks its type.
        TextView titleView = (TextView) views[1];
        ((LinearLayout) views[0]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding on the root lets it be found again from the
        // view.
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
        ids.put(R.id.tv_title, 1);
        ids.put(R.id.iv_close, 2);
        ids.put(R.id.rv_list, 3);
        ids.put(R.id.et_input_num, 4);
        ids.put(R.id.tv_confirm, 5);
        viewIds = ids;

    }
}
