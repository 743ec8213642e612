/*
 * View binding for a LinearLayout root with a title bar and a RecyclerView; it only stores the
 * references it is given, and getRoot returns the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class TitleListBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TitleBarView titleBar;

    /**
     * The RecyclerView comes before the TitleBarView in the argument list.
     */
    public TitleListBinding(LinearLayout rootLayout, RecyclerView recyclerView,
            TitleBarView titleBar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
