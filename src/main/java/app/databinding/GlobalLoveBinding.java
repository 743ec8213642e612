package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of room_fragment_global_love_page (the global love leaderboard page): its header
 * row, the rank list and the pull-to-refresh layout. GlobalLoveRankFragment looks the views up and
 * builds it.
 */
public final class GlobalLoveBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SimpleTextBinding header;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srLayout;

    public GlobalLoveBinding(@NonNull FrameLayout rootView, @NonNull SimpleTextBinding header, @NonNull RecyclerView rvList,
                             @NonNull SwipeRefreshLayout srLayout) {
        this.rootView = rootView;
        this.header = header;
        this.rvList = rvList;
        this.srLayout = srLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
