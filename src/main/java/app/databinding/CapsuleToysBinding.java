/*
 * Holds the thirteen views of the coin-purchase layout as final fields on top of
 * LayoutDataBinding, which receives the component and the root. The class is abstract, so a
 * concrete subclass does the actual binding of values to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data binding of room_capsule_toys_purchase_coin (buying capsule-toy coins): the goods card, the
 * count field with its minus and plus buttons, the buy button, the balance and the close button.
 * GoodsDetailBinding binds it.
 */
public abstract class CapsuleToysBinding extends LayoutDataBinding {
    public final EditText etInputNum;
    public final FrameLayout frameDetail;
    public final FrameLayout ffRoot2;
    public final ImageView ivAdd;
    public final ImageView ivClose;
    public final ImageView ivGoods;
    public final ImageView ivMinus;
    public final ImageView ivPurchase;
    /**
     * A TextView despite its prefix, so it shows text, not an image.
     */
    public final TextView ivTimes;
    public final TextView tvBalance;
    public final TextView tvDesc;
    public final TextView tvGoods;
    public final TextView tvPrice;

    /**
     * After the component and the root, the views come in alphabetical order of their names.
     * Several share a type, so swapping two ImageView or TextView arguments still compiles but
     * binds the wrong views.
     */
    public CapsuleToysBinding(Object component, View root, EditText etInputNum, FrameLayout frameDetail, FrameLayout ffRoot2, ImageView ivAdd, ImageView ivClose, ImageView ivGoods, ImageView ivMinus, ImageView ivPurchase, TextView ivTimes, TextView tvBalance, TextView tvDesc, TextView tvGoods, TextView tvPrice) {
        // The super call must come before any field is set, so the component and the root reach
        // LayoutDataBinding first.
        super(component, root, 0);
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
