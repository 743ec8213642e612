/*
 * Gives typed access to a screen's views: a NestedScrollView root, a RecyclerView and a title bar.
 * getRoot returns the scroll view passed in as the root.
 */
package app.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {

    public final NestedScrollView rootView;

    /**
     * Despite its name, this field holds the RecyclerView, not the root scroll view.
     */
    public final RecyclerView scrollView;

    public final TitleBarView titleBar;

    public ListScreenBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView, TitleBarView titleBarView) {
        this.rootView = nestedScrollView;
        this.scrollView = recyclerView;
        this.titleBar = titleBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
