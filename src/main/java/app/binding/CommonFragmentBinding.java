/*
 * Inflates the mine_fragment_common layout into a detached tree and holds its list, its state
 * container and its pull-to-refresh view. inflate finds the three children by id one after
 * another. It returns a binding only when all three are present; otherwise it throws with the
 * resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

import views.ViewFinder;
import top.symimi.mycy.R;

public final class CommonFragmentBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout root;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public CommonFragmentBinding(FrameLayout root, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static CommonFragmentBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the returned tree is not attached anywhere until the caller adds
        // getRoot() to a container.
        View view = inflater.inflate(R.layout.mine_fragment_common, null, false);
        int id = R.id.recyclerView;
        // The lookups run in the order recyclerView, stateLayout, swipeRefreshLayout. The first
        // null skips the rest, so if both stateLayout and swipeRefreshLayout are absent, the error
        // names stateLayout.
        RecyclerView view2 = (RecyclerView) ViewFinder.findChildViewById(id, view);
        if (view2 != null) {
            id = R.id.stateLayout;
            StateLayout view3 = (StateLayout) ViewFinder.findChildViewById(id, view);
            if (view3 != null) {
                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout view4 = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, view);
                if (view4 != null) {
                    // The inflated root must be a FrameLayout; any other type fails here with
                    // ClassCastException.
                    return new CommonFragmentBinding((FrameLayout) view, view2, view3, view4);
                }
            }
        }
        // id holds the first view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
