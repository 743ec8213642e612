/*
 * Base for data-binding classes whose layouts have a background image, a close image, a list and a
 * total-value text. Subclasses map their views and pass these four up to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends app.databinding.LayoutDataBinding {
    public final ImageView ivClose;
    public final ImageView ivBg;
    public final RecyclerView rvList;
    public final TextView tvTotalValue;

    /**
     * ivBg comes before ivClose. Both are ImageView, so a subclass that swaps them still compiles.
     */
    public BaseListBinding(Object bindingComponent, View root, ImageView ivBg, ImageView ivClose, RecyclerView rvList, TextView tvTotalValue) {
        super(bindingComponent, root, 0);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvTotalValue = tvTotalValue;
    }
}
