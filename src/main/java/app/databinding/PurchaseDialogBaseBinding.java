/*
 * Keeps an EditText, five ImageViews and five TextViews that a subclass hands in once, after obj
 * and view reach LayoutDataBinding. All fields are final and public.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PurchaseDialogBaseBinding extends LayoutDataBinding {

    public final EditText etInputNum;
    public final ImageView ivAdd;
    public final ImageView ivClose;
    public final ImageView ivGoods;
    public final ImageView ivMinus;
    public final ImageView ivPurchase;
    public final TextView tvBalance;
    public final TextView tvGoods;
    public final TextView tvPrice;
    public final TextView tvTimes;
    public final TextView tvTimesDesc;

    /**
     * The TextViews arrive as tvTimes, tvTimesDesc, tvBalance, tvGoods and tvPrice, not in field
     * order. All five share a type, so a misordered call still compiles but binds the wrong views.
     */
    public PurchaseDialogBaseBinding(Object obj, View view, EditText etInputNum, ImageView ivAdd, ImageView ivClose, ImageView ivGoods, ImageView ivMinus, ImageView ivPurchase, TextView tvTimes, TextView tvTimesDesc, TextView tvBalance, TextView tvGoods, TextView tvPrice) {
        super(obj, view, 0);
        this.etInputNum = etInputNum;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivGoods = ivGoods;
        this.ivMinus = ivMinus;
        this.ivPurchase = ivPurchase;
        this.tvTimes = tvTimes;
        this.tvTimesDesc = tvTimesDesc;
        this.tvBalance = tvBalance;
        this.tvGoods = tvGoods;
        this.tvPrice = tvPrice;
    }

}
