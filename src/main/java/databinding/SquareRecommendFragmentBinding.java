/*
 * Holds references to the three views of the square_recommend_fragment layout. It is created
 * either by inflating that layout or by binding an already-inflated one. Both paths end in bind,
 * which looks up each view by id and then casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;
import top.symimi.mycy.R;

/**
 * View binding of a square feed page (layout square_recommend_fragment): the pull-to-refresh moment list inside its state layout.
 */
public final class SquareRecommendFragmentBinding implements ViewBinding {
    public final StateLayout root;
    /**
     * Looked up by id even though the root is itself a StateLayout. findViewById checks the view
     * itself first, so if the root carries this id, both fields hold the same object.
     */
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The id is spelled recyerview, and bind looks it up by that exact name.
     */
    public final RecyclerView recyerview;

    public SquareRecommendFragmentBinding(StateLayout root, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyerview) {
        this.root = root;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyerview = recyerview;
    }

    @Override
    public StateLayout getRoot() {
        return root;
    }

    public static SquareRecommendFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SquareRecommendFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params are applied to the root. Attaching is
        // done by addView below, and a true flag with a null parent throws there.
        View view = inflater.inflate(R.layout.square_recommend_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds the views of a square_recommend_fragment layout; a missing view throws with its id name. */
    public static SquareRecommendFragmentBinding bind(View view) {
        StateLayout stateLayout = view.findViewById(R.id.stateLayout);
        if (stateLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.stateLayout));
        }
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.swipeRefreshLayout));
        }
        RecyclerView recyerview = view.findViewById(R.id.recyerview);
        if (recyerview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyerview));
        }
        // The cast throws ClassCastException if the given view is not a StateLayout.
        return new SquareRecommendFragmentBinding((StateLayout) view, stateLayout, swipeRefreshLayout, recyerview);
    }
}

