/*
 * Holds the wish-coin purchase dialog's id-bearing views in final fields. The protected
 * constructor sets them once from views a subclass has found. It has no other behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of room_wish_purchase_coin.xml (the wish-coin purchase dialog): the views that have
 * ids, under the names WishPurchaseCoinDialog and its loaders use.
 */
public abstract class WishPurchaseCoinBinding extends LayoutDataBinding {
    public final TextView balanceText;
    public final TextView btnBuy;
    public final TextView btnCancel;
    public final ImageView btnClose;
    public final TextView btnConfirm;
    public final TextView btnRecharge;
    /**
     * cvCoin and vsBuy are FrameLayouts and llSku is a LinearLayout, so a subclass's casts must
     * match these types.
     */
    public final FrameLayout cvCoin;
    public final EditText etCount;
    public final ImageView ivCoin;
    public final ImageView ivGoods;
    public final LinearLayout llSku;
    public final TextView tvCoinIcon;
    public final TextView tvPrice;
    public final FrameLayout vsBuy;

    /**
     * The arguments follow the field order, which is alphabetical by name. A subclass must pass
     * each view in its matching position, because TextView, ImageView and FrameLayout each appear
     * more than once and a swap still compiles.
     */
    protected WishPurchaseCoinBinding(Object bindingComponent, View root, TextView balanceText, TextView btnBuy,
            TextView btnCancel, ImageView btnClose, TextView btnConfirm, TextView btnRecharge, FrameLayout cvCoin,
            EditText etCount, ImageView ivCoin, ImageView ivGoods, LinearLayout llSku, TextView tvCoinIcon,
            TextView tvPrice, FrameLayout vsBuy) {
        super(bindingComponent, root, 0);
        this.balanceText = balanceText;
        this.btnBuy = btnBuy;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnRecharge = btnRecharge;
        this.cvCoin = cvCoin;
        this.etCount = etCount;
        this.ivCoin = ivCoin;
        this.ivGoods = ivGoods;
        this.llSku = llSku;
        this.tvCoinIcon = tvCoinIcon;
        this.tvPrice = tvPrice;
        this.vsBuy = vsBuy;
    }
}
