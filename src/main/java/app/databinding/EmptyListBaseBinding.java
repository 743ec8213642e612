/*
 * Keeps the FrameLayout, RecyclerView and TextView that a subclass passes, after forwarding obj
 * and view to LayoutDataBinding. The fields are final and public, so they are set once and read
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBaseBinding extends LayoutDataBinding {

    public final FrameLayout flEmpty;
    public final RecyclerView rvList;
    public final TextView tvTitle;

    public EmptyListBaseBinding(Object obj, View view, FrameLayout flEmpty, RecyclerView rvList, TextView tvTitle) {
        super(obj, view, 0);
        this.flEmpty = flEmpty;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

}
