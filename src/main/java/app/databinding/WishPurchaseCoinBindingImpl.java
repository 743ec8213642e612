/*
 * Binds the wish-coin purchase layout by slot. A static table maps each view id to a slot from 1
 * to 14, ViewDataBinding.mapBindings fills a 15-slot array from the root, and the private
 * constructor casts each slot into the matching superclass field. dirtyFlags is guarded by this
 * object's lock: the constructor sets it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.symimi.mycy.R;

/**
 * Generated-style binding of room_wish_purchase_coin.xml; slot 0 is the root.
 */
public final class WishPurchaseCoinBindingImpl extends WishPurchaseCoinBinding {
    /**
     * Each slot index must be unique and below the array size of 15 that is passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.iv_goods, 1);
        viewIndexes.put(R.id.tv_price, 2);
        viewIndexes.put(R.id.btn_close, 3);
        viewIndexes.put(R.id.btn_buy, 4);
        viewIndexes.put(R.id.vs_buy, 5);
        viewIndexes.put(R.id.cv_coin, 6);
        viewIndexes.put(R.id.tv_coin_icon, 7);
        viewIndexes.put(R.id.iv_coin, 8);
        viewIndexes.put(R.id.ll_sku, 9);
        viewIndexes.put(R.id.et_count, 10);
        viewIndexes.put(R.id.btn_confirm, 11);
        viewIndexes.put(R.id.btn_cancel, 12);
        viewIndexes.put(R.id.btn_recharge, 13);
        viewIndexes.put(R.id.balance_text, 14);
    }

    public WishPurchaseCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the fourteen table entries plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }

    private WishPurchaseCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the superclass's alphabetical parameters:
        // balanceText comes first from slot 14, then btnBuy from slot 4, and so on.
        super(bindingComponent, root
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (ImageView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[6]
                , (EditText) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[5]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 0 is cast to FrameLayout above, so the layout's root must be a FrameLayout. The
        // binding is then stored on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
            return this.dirtyFlags != 0;
        }
    }
}
