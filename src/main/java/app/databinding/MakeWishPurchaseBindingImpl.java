/*
 * Binds the make-a-wish purchase layout by slot. A static table maps each view id to a slot index,
 * ViewDataBinding.mapBindings fills an 18-slot array from the root, and the constructor casts the
 * slots into the superclass's view fields. dirtyFlags is read and written under this object's
 * lock: the constructor sets it to 1 and schedules a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

/**
 * Generated-style binding of room_make_a_wish_purchase_layout; slot 0 is the root frame.
 */
public final class MakeWishPurchaseBindingImpl extends MakeWishPurchaseBinding {
    /**
     * Maps each view id to its slot for mapBindings. Slot 0 is not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ff_root_2, 1);
        viewIds.put(R.id.iv_goods, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.tv_num, 4);
        viewIds.put(R.id.iv_goods_2, 5);
        viewIds.put(R.id.tv_name_2, 6);
        viewIds.put(R.id.tv_num_2, 7);
        viewIds.put(R.id.iv_minus, 8);
        viewIds.put(R.id.et_input_num, 9);
        viewIds.put(R.id.iv_add, 10);
        viewIds.put(R.id.iv_purchase, 11);
        viewIds.put(R.id.tv_balance, 12);
        viewIds.put(R.id.iv_close, 13);
        viewIds.put(R.id.title, 14);
        viewIds.put(R.id.hot, 15);
        viewIds.put(R.id.hot2, 16);
        viewIds.put(R.id.tv_price, 17);
    }

    public MakeWishPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the array size: slots 1 to 17 from the table, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private MakeWishPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[9], (FrameLayout) bindings[0], (ImageView) bindings[10],
                (ImageView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (ImageView) bindings[2],
                (TextView) bindings[17]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings stays true until
            // executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data expressions are bound, so a rebind only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
