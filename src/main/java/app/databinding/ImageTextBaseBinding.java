/*
 * Stores three ImageViews and three TextViews that a subclass passes once, after obj and view go
 * to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends LayoutDataBinding {

    public final ImageView ivClose;
    public final ImageView ivContinue;
    public final ImageView ivGoods;
    public final TextView tvGoods;
    public final TextView tvSingingTimes;
    public final TextView tvTimes;

    /**
     * The TextViews arrive as tvSingingTimes, tvTimes and tvGoods, unlike the field order. Because
     * all three share a type, a positional mix-up still compiles.
     */
    public ImageTextBaseBinding(Object obj, View view, ImageView ivClose, ImageView ivContinue, ImageView ivGoods, TextView tvSingingTimes, TextView tvTimes, TextView tvGoods) {
        super(obj, view, 0);
        this.ivClose = ivClose;
        this.ivContinue = ivContinue;
        this.ivGoods = ivGoods;
        this.tvSingingTimes = tvSingingTimes;
        this.tvTimes = tvTimes;
        this.tvGoods = tvGoods;
    }

}
