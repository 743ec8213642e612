package com.star.cosmo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of room_fragment_rank_opreation_page (the room's management log): the list and its
 * pull-to-refresh layout; the fragment looks the views up itself.
 */
public final class RoomFragmentRankOpreationPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srLayout;

    public RoomFragmentRankOpreationPageBinding(FrameLayout rootView, RecyclerView rvList, SwipeRefreshLayout srLayout) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srLayout = srLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
