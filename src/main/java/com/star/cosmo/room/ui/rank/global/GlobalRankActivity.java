package com.star.cosmo.room.ui.rank.global;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.RoomRankBinding;
import app.rank.ui.HiltActivityBase;
import app.rank.ui2.RankPagerAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;

import top.symimi.mycy.R;
import viewmodel.BaseViewModel;

/**
 * The global leaderboards (home ivRank): four pages, love, charm, achievement and guardian
 * (RankPagerAdapter), under a tab bar; each page loads its own board.
 */
@Route(path = "/module_room/GlobalRankActivity")
public final class GlobalRankActivity extends HiltActivityBase<RoomRankBinding, BaseViewModel> {

    /** Tab titles, in the order of RankPagerAdapter's pages. */
    private static final int[] TAB_TITLES = {R.string.home_rank_tab_love, R.string.home_rank_tab_charm,
            R.string.home_rank_tab_achieve, R.string.home_rank_tab_guardian};

    @Override
    public RoomRankBinding createBinding() {
        return RoomRankBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews(RoomRankBinding binding) {
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(new RankPagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, viewPager,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        binding.backButton.setOnClickListener(new app.level.ClickHandler(this, 3));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeViewModel() {
    }
}
