/*
 * Binds home_page_fragment. inflate builds the view tree, finds the list by id and keeps both
 * views, so callers get them without their own lookups. The pull-to-refresh layout is the tree's
 * root, and getRoot returns it as that narrower type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;
import views.ViewFinder;

/**
 * View binding of home_page_fragment (the home recommend page): the pull-to-refresh layout at the
 * root and the list inside it.
 */
public final class HomePageFragmentBinding implements ViewBinding {

    @NonNull
    public final SwipeRefreshLayout srLayout;

    @NonNull
    public final RecyclerView rvList;

    public HomePageFragmentBinding(@NonNull SwipeRefreshLayout srLayout, @NonNull RecyclerView rvList) {
        this.srLayout = srLayout;
        this.rvList = rvList;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return srLayout;
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so no parent layout params are applied and the
        // caller decides where the tree goes.
        View root = inflater.inflate(R.layout.home_page_fragment, null, false);
        RecyclerView rvList = (RecyclerView) ViewFinder.findView(R.id.rv_list, root);
        if (rvList == null) {
            // A layout without rv_list fails here at once, with an exception that names the
            // missing resource.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rv_list)));
        }
        return new HomePageFragmentBinding((SwipeRefreshLayout) root, rvList);
    }
}
