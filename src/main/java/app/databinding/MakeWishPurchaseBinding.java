package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of room_make_a_wish_purchase_layout (MakeWishPurchaseDialog): the input-dialog views of
 * EditInputBinding plus the goods title, goods name, diamond balance, goods image and price views
 * the dialog and its loaders fill.
 */
public abstract class MakeWishPurchaseBinding extends EditInputBinding {
    public final TextView title;
    public final TextView hot;
    public final TextView hot2;
    public final ImageView ivGoods;
    public final TextView tvPrice;

    protected MakeWishPurchaseBinding(Object bindingComponent, View root, EditText inputField, FrameLayout container,
            ImageView actionIcon, ImageView endIcon, ImageView leftIcon, ImageView rightIcon, ImageView startIcon,
            TextView actionText, TextView errorText, TextView counterText, TextView hintText, TextView title,
            TextView hot, TextView hot2, ImageView ivGoods, TextView tvPrice) {
        super(bindingComponent, root, inputField, container, actionIcon, endIcon, leftIcon, rightIcon, startIcon,
                actionText, errorText, counterText, hintText);
        this.title = title;
        this.hot = hot;
        this.hot2 = hot2;
        this.ivGoods = ivGoods;
        this.tvPrice = tvPrice;
    }
}
