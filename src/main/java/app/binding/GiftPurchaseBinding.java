/*
 * Data-binding class for a purchase layout. The constructor maps the layout into nine slots
 * through viewIdMap and reads eight of them into typed locals. It then tags the root with this
 * binding and requests a binding pass. dirtyFlags is 1 after construction and 0 once
 * executeBindings runs, and hasPendingBindings reports that state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

public final class GiftPurchaseBinding extends PlainBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public GiftPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 9 covers indices 0 to 8; iv_close at 8 is the highest entry in viewIdMap.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap);
        // Each cast needs the view at that id to have the stated type. For example, slot 4 comes
        // from R.id.tv_diamond and must be a TextView, or a ClassCastException is thrown.
        FrameLayout flRoot = (FrameLayout) bindings[1];
        ImageView ivClose = (ImageView) bindings[8];
        ImageView ivGift = (ImageView) bindings[2];
        ImageView ivPurchase = (ImageView) bindings[7];
        TextView tvDiamond = (TextView) bindings[4];
        TextView tvDiamond2 = (TextView) bindings[5];
        TextView tvGift = (TextView) bindings[3];
        TextView tvPrice = (TextView) bindings[6];
        // views of the layout, indexed as in viewIdMap; index 0 is the root

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The lock on this guards dirtyFlags, which hasPendingBindings and executeBindings also
        // read and write under the same lock.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // This schedules the pass that ends in executeBindings and clears dirtyFlags.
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    static {
        viewIdMap.put(R.id.fl_root, 1);
        viewIdMap.put(R.id.iv_gift, 2);
        viewIdMap.put(R.id.tv_gift, 3);
        viewIdMap.put(R.id.tv_diamond, 4);
        viewIdMap.put(R.id.tv_diamond_2, 5);
        viewIdMap.put(R.id.tv_price, 6);
        viewIdMap.put(R.id.iv_purchase, 7);
        viewIdMap.put(R.id.iv_close, 8);
    }
}
