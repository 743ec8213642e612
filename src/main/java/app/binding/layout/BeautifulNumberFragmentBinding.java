/*
 * Inflates the business_beautiful_number_fragment layout and holds its list, state container and
 * pull-to-refresh view. inflate looks the three children up by id in a fixed order and returns a
 * binding when all are present. Otherwise it throws a NullPointerException with the resource name
 * of the first id not found.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

import views.ViewFinder;
import top.symimi.mycy.R;

public final class BeautifulNumberFragmentBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final FrameLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public BeautifulNumberFragmentBinding(FrameLayout root, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static BeautifulNumberFragmentBinding inflate(LayoutInflater inflater) {
        // The tree is inflated with no parent and not attached, so the caller must place getRoot()
        // into its own container.
        View view = inflater.inflate(R.layout.business_beautiful_number_fragment, null, false);
        int id = R.id.recyclerView;
        // If recyclerView is missing, id is still R.id.recyclerView and the two later lookups are
        // skipped.
        RecyclerView view2 = (RecyclerView) ViewFinder.findChildViewById(id, view);
        if (view2 != null) {
            id = R.id.stateLayout;
            StateLayout view3 = (StateLayout) ViewFinder.findChildViewById(id, view);
            if (view3 != null) {
                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout view4 = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, view);
                if (view4 != null) {
                    // The cast requires the layout root to be a FrameLayout; another root type
                    // throws ClassCastException here instead of the missing-view error.
                    return new BeautifulNumberFragmentBinding((FrameLayout) view, view2, view3, view4);
                }
            }
        }
        // id holds the first view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
