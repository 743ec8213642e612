/*
 * Holds a StateLayout root and the RecyclerView inside it, and getRoot returns that StateLayout.
 * stateView is a separate constructor argument of the same type as root. The shown code has no
 * inflate method, so callers build the binding through the constructor.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a state layout that wraps a recycler view.
 */
public final class StateRecyclerBinding implements ViewBinding {

    @NonNull
    public final StateLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateView;

    public StateRecyclerBinding(@NonNull StateLayout root, @NonNull RecyclerView recyclerView,
                                 @NonNull StateLayout stateView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
