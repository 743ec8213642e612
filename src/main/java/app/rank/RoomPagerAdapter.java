/*
 * Supplies ViewPager2 pages for a room's ranking screens and passes the room id to every page in a
 * Bundle under roomId. The RoomManager singleton tells whether the current user owns the room or
 * is in it, and that decides the page set: eight pages in a fixed order, or only the love and
 * guardian pages.
 */
package app.rank;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.room.RoomManager;

import kotlin.jvm.internal.Intrinsics;

import room.rank.RankContributionFragment;
import room.rank.RankFragment;
import room.rank.RankLoveFragment;
import room.rank.RankOnlineFragment;
import room.rank.RankOperationFragment;
import room.rank.RankStatisticsFragment;
import room.rank.RoomRankFragment;
import room.rank.GuardianPageFragment;

public final class RoomPagerAdapter extends FragmentStateAdapter {
    public final int roomId;

    public RoomPagerAdapter(int roomId, FragmentActivity activity) {
        super(activity);
        this.roomId = roomId;
       Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        // Read on every call, so the page set follows the RoomManager state at that moment. It has
        // to agree with getItemCount for the same positions to be valid.
        boolean isSelf = RoomManager.Companion.getInstance().isSelfOwner() || RoomManager.Companion.getInstance().inRoom;
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        // The love and guardian pages sit at positions 3 and 4 here but at 0 and 1 in the shorter
        // set, so the same position shows a different page depending on this flag.
        if (isSelf) {
            switch (position) {
                case 0:
                    fragment = new RankOnlineFragment();
                    break;
                case 1:
                    fragment = new RankContributionFragment();
                    break;
                case 2:
                    fragment = new RankFragment();
                    break;
                case 3:
                    fragment = new RankLoveFragment();
                    break;
                case 4:
                    fragment = new GuardianPageFragment();
                    break;
                case 5:
                    fragment = new RankStatisticsFragment();
                    break;
                case 6:
                    fragment = new RoomRankFragment();
                    break;
                case 7:
                    fragment = new RankOperationFragment();
                    break;
                default:
                    // Positions of 8 and above, or any negative position, throw here.
                    throw new IllegalArgumentException("Invalid position");
            }
        } else {
            switch (position) {
                case 0:
                    fragment = new RankLoveFragment();
                    break;
                case 1:
                    fragment = new GuardianPageFragment();
                    break;
                default:
                    throw new IllegalArgumentException("Invalid position");
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        boolean isSelf = RoomManager.Companion.getInstance().isSelfOwner() || RoomManager.Companion.getInstance().inRoom;
        // Must match the cases in createFragment: 8 covers positions 0 to 7, and 2 covers 0 and 1.
        return isSelf ? 8 : 2;
    }
}
