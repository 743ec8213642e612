package com.star.cosmo.room.ui.rank.room;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.room.ui.rank.RankViewModel;

import app.databinding.RoomRankBinding;
import app.rank.RoomPagerAdapter;
import relation.ActionClickListener;
import room.rank.RankActivityBase;

/**
 * The room's rank screen (route /module_room/VoiceRoomRankActivity, extra "extraRoomId"): a tab
 * per board of the room, as RoomPagerAdapter gives them (all eight for the owner or a user in
 * the room, the love and guardian boards for anyone else).
 */
@Route(path = "/module_room/VoiceRoomRankActivity")
public final class VoiceRoomRankActivity extends RankActivityBase<RoomRankBinding, RankViewModel> {

    /** Tab titles, in RoomPagerAdapter's order. */
    private static final String[] FULL_TITLES = {"在线", "贡献", "魅力", "真爱", "守护", "统计", "踢出", "管理记录"};
    private static final String[] GUEST_TITLES = {"真爱", "守护"};

    public int roomId;

    @Override
    public final RoomRankBinding createBinding() {
        return RoomRankBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        roomId = getIntent().getIntExtra("extraRoomId", 0);
    }

    @Override
    public final void setupViews(RoomRankBinding binding) {
        RoomPagerAdapter adapter = new RoomPagerAdapter(roomId, this);
        binding.viewPager.setAdapter(adapter);
        String[] titles = adapter.getItemCount() == FULL_TITLES.length ? FULL_TITLES : GUEST_TITLES;
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public final void setupListeners() {
        getBinding().backButton.setOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public final void observeViewModel() {
    }
}
