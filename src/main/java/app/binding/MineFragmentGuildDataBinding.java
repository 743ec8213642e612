/*
 * Inflates one guild-data page and keeps its StateLayout, SwipeRefreshLayout and RecyclerView; the
 * list sits under the pull-to-refresh wrapper inside the state layout, and inflate is the only way
 * in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

import top.symimi.mycy.R;

/**
 * View binding of one guild-data page (layout mine_fragment_guild_data): the member list, pulled to
 * refresh, inside a StateLayout.
 */
public final class MineFragmentGuildDataBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final StateLayout stateLayout;
    /**
     * Its refresh spinner stays visible until the caller calls setRefreshing(false).
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    /**
     * findViewById returns null for an absent id, so a missing view leaves its field null rather
     * than failing here.
     */
    private MineFragmentGuildDataBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.stateLayout = rootView.findViewById(R.id.stateLayout);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public static MineFragmentGuildDataBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a FrameLayout for this cast to succeed.
        return new MineFragmentGuildDataBinding((FrameLayout) inflater.inflate(R.layout.mine_fragment_guild_data, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
