package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_capsule_toys_purchase_coin.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class CapsuleToysBinding extends LayoutDataBinding {
    public final android.widget.EditText etInputNum;
    public final android.widget.FrameLayout frameDetail;
    public final android.widget.FrameLayout ffRoot2;
    public final android.widget.ImageView ivAdd;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivGoods;
    public final android.widget.ImageView ivMinus;
    public final android.widget.ImageView ivPurchase;
    public final android.widget.TextView ivTimes;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvGoods;
    public final android.widget.TextView tvPrice;

    protected CapsuleToysBinding(Object bindingComponent, View root, android.widget.EditText etInputNum, android.widget.FrameLayout frameDetail, android.widget.FrameLayout ffRoot2, android.widget.ImageView ivAdd, android.widget.ImageView ivClose, android.widget.ImageView ivGoods, android.widget.ImageView ivMinus, android.widget.ImageView ivPurchase, android.widget.TextView ivTimes, android.widget.TextView tvBalance, android.widget.TextView tvDesc, android.widget.TextView tvGoods, android.widget.TextView tvPrice) {
        super(bindingComponent, root, 0);
        this.etInputNum = etInputNum;
        this.frameDetail = frameDetail;
        this.ffRoot2 = ffRoot2;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivGoods = ivGoods;
        this.ivMinus = ivMinus;
        this.ivPurchase = ivPurchase;
        this.ivTimes = ivTimes;
        this.tvBalance = tvBalance;
        this.tvDesc = tvDesc;
        this.tvGoods = tvGoods;
        this.tvPrice = tvPrice;
    }
}
