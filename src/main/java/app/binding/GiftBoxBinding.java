/*
 * Data-binding class for a list layout. The constructor maps the layout's views into a six-slot
 * array using viewIdMap and passes four of them to BaseListBinding. It then tags the root with
 * this binding and requests the first binding pass. dirtyFlags records whether a pass is pending,
 * and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class GiftBoxBinding extends BaseListBinding {
    /**
     * This is filled once in the static block. mapBindings reads it to place each view with a
     * listed id at the mapped index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Non-zero means a binding pass is pending; the constructor sets it to 1 and executeBindings
     * sets it to 0.
     */
    public long dirtyFlags = -1;

    public GiftBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 6 must be larger than the largest index in viewIdMap, which is 5 for
        // rv_list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private GiftBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // views of the layout, indexed as in viewIdMap; index 0 is the root
        // Slot order is iv_bg 1, iv_close 3, rv_list 5, tv_total_value 4, matching the base
        // constructor parameters.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding key lets later lookups on the root view find
        // this instance. This keyed tag is separate from the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules a pass that ends in executeBindings, which sets dirtyFlags back
        // to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings call.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    static {
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.fl_layout, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_total_value, 4);
        viewIdMap.put(R.id.rv_list, 5);
    }
}
