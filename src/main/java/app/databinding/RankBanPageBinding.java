package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of room_fragment_rank_ban_page (the room's user lists in the rank screen): the list and
 * its pull-to-refresh layout; the fragment looks the views up itself.
 */
public final class RankBanPageBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout srLayout;

  public RankBanPageBinding(FrameLayout rootView, RecyclerView rvList, SwipeRefreshLayout srLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
