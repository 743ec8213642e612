/*
 * Base of a data-binding class for a number-picking dialog. It extends LayoutDataBinding and keeps
 * one final field per view with an id, so a subclass that has found the views can hand them all to
 * the protected constructor in one call. The fields come in left/right pairs of goods image, name,
 * count, price and tag views, plus the number input, the add, minus, confirm and close images and
 * the max text. Nothing here reads or changes the views; it only stores them.
 */
package app.binding;

import android.view.View;

/**
 * Base of the generated binding of mine_dialog_box_composes.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class BaseNumberBinding extends app.databinding.LayoutDataBinding {
    /**
     * The only EditText here, so any number the user types arrives through this field alone.
     */
    public final android.widget.EditText etInputNum;
    public final android.widget.FrameLayout layoutRoot;
    public final android.widget.ImageView ivAdd;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivConfirm;
    public final android.widget.ImageView ivGoodsLeft;
    public final android.widget.ImageView ivGoodsRight;
    public final android.widget.ImageView ivMinus;
    /**
     * Despite the iv prefix this field and ivNumTagRight are TextViews, so callers set text on
     * them, not images.
     */
    public final android.widget.TextView ivNumTagLeft;
    public final android.widget.TextView ivNumTagRight;
    public final android.widget.TextView tvMax;
    public final android.widget.TextView tvNameLeft;
    public final android.widget.TextView tvNameRight;
    public final android.widget.TextView tvNumLeft;
    public final android.widget.TextView tvNumRight;
    public final android.widget.TextView tvPriceLeft;
    public final android.widget.TextView tvPriceRight;

    /**
     * Protected, so only subclasses create it; they pass each view already found, in the same
     * order as the fields.
     */
    protected BaseNumberBinding(Object bindingComponent, View root, android.widget.EditText etInputNum, android.widget.FrameLayout layoutRoot, android.widget.ImageView ivAdd, android.widget.ImageView ivClose, android.widget.ImageView ivConfirm, android.widget.ImageView ivGoodsLeft, android.widget.ImageView ivGoodsRight, android.widget.ImageView ivMinus, android.widget.TextView ivNumTagLeft, android.widget.TextView ivNumTagRight, android.widget.TextView tvMax, android.widget.TextView tvNameLeft, android.widget.TextView tvNameRight, android.widget.TextView tvNumLeft, android.widget.TextView tvNumRight, android.widget.TextView tvPriceLeft, android.widget.TextView tvPriceRight) {
        // Hands the binding component and root to LayoutDataBinding with 0 as the third argument;
        // the views are stored only after this call returns.
        super(bindingComponent, root, 0);
        this.etInputNum = etInputNum;
        this.layoutRoot = layoutRoot;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.ivGoodsLeft = ivGoodsLeft;
        this.ivGoodsRight = ivGoodsRight;
        this.ivMinus = ivMinus;
        this.ivNumTagLeft = ivNumTagLeft;
        this.ivNumTagRight = ivNumTagRight;
        this.tvMax = tvMax;
        this.tvNameLeft = tvNameLeft;
        this.tvNameRight = tvNameRight;
        this.tvNumLeft = tvNumLeft;
        this.tvNumRight = tvNumRight;
        this.tvPriceLeft = tvPriceLeft;
        this.tvPriceRight = tvPriceRight;
    }
}
