/*
 * Stores the RecyclerView and TextView that a subclass passes, list first, after forwarding obj
 * and view to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding3 extends LayoutDataBinding {

    public final RecyclerView rvList;
    public final TextView tvNewOrder;

    public RecyclerBaseBinding3(Object obj, View view, RecyclerView rvList, TextView tvNewOrder) {
        super(obj, view, 0);
        this.rvList = rvList;
        this.tvNewOrder = tvNewOrder;
    }

}
