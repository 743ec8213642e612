/*
 * Keeps an ImageView, a RecyclerView and a TextView that a subclass gives in that order, after obj
 * and view are passed to LayoutDataBinding. The final public fields are the only way to reach
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBaseBinding extends LayoutDataBinding {

    public final ImageView ivBg;
    public final RecyclerView rvList;
    public final TextView tvTotalValue;

    public RecyclerTitleBaseBinding(Object obj, View view, ImageView ivBg, RecyclerView rvList, TextView tvTotalValue) {
        super(obj, view, 0);
        this.ivBg = ivBg;
        this.rvList = rvList;
        this.tvTotalValue = tvTotalValue;
    }

}
