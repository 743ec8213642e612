/*
 * Stores the purchase layout's id-bearing views in final fields, set once by the constructor from
 * the views a subclass passes in. It has no other behaviour.
 */
package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_wish_purchase_coin.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class PurchaseBaseBinding extends LayoutDataBinding {
    public final android.widget.EditText etInputNum;
    public final android.widget.FrameLayout frameDebounce;
    public final android.widget.FrameLayout ffRoot2;
    public final android.widget.ImageView ivAdd;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivGoods;
    public final android.widget.ImageView ivMinus;
    public final android.widget.ImageView ivPurchase;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvPrice;

    /**
     * Protected, because only a subclass supplies the views. The arguments follow the field order.
     * Several of them share a type, so a swapped argument still compiles but fills the wrong
     * field.
     */
    protected PurchaseBaseBinding(Object bindingComponent, View root, android.widget.EditText etInputNum, android.widget.FrameLayout frameDebounce, android.widget.FrameLayout ffRoot2, android.widget.ImageView ivAdd, android.widget.ImageView ivClose, android.widget.ImageView ivGoods, android.widget.ImageView ivMinus, android.widget.ImageView ivPurchase, android.widget.TextView tvBalance, android.widget.TextView tvPrice) {
        super(bindingComponent, root, 0);
        this.etInputNum = etInputNum;
        this.frameDebounce = frameDebounce;
        this.ffRoot2 = ffRoot2;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivGoods = ivGoods;
        this.ivMinus = ivMinus;
        this.ivPurchase = ivPurchase;
        this.tvBalance = tvBalance;
        this.tvPrice = tvPrice;
    }
}
