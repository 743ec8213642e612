/*
 * Gives typed access to a list screen's views: a FrameLayout root, a RecyclerView, a StateLayout
 * and a SwipeRefreshLayout. The constructor stores what it is given, and getRoot returns the
 * FrameLayout, which is the view to attach when this binding is used.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

public final class StateListBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final FrameLayout rootView;

    public final StateLayout stateLayout;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are stored as given, with no null checks. The root comes first here, unlike the
     * field order.
     */
    public StateListBinding(FrameLayout frameLayout, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefresh = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
