/*
 * View binding for a FrameLayout root containing a RecyclerView, a StateLayout and a
 * SwipeRefreshLayout; it performs no lookups, so the caller must find each view and pass it in.
 */
package app.ui.screens;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

public final class ListStateBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout refreshLayout;

    public ListStateBinding(FrameLayout rootLayout, RecyclerView recyclerView,
            StateLayout stateLayout, SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        // The root field is final, so every call yields the same FrameLayout.
        return rootLayout;
    }

}
