package com.star.cosmo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of room_fragment_rank_contribution_page (the room's contribution board): the list and
 * the period selector; the fragment looks the views up itself.
 */
public final class RoomFragmentRankContributionPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvList;
    public final TextView tvSelect;

    public RoomFragmentRankContributionPageBinding(FrameLayout rootView, RecyclerView rvList, TextView tvSelect) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvSelect = tvSelect;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
