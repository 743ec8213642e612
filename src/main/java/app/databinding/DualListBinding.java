/*
 * Holds a layout whose root is a RecyclerView together with a second RecyclerView, and exposes the
 * root through ViewBinding.getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView listSecond;

    public DualListBinding(RecyclerView rootView, RecyclerView listFirst) {
        this.rootView = rootView;
        // The listFirst argument is stored as listSecond.
        this.listSecond = listFirst;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
