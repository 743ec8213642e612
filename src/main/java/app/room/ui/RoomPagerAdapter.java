/*
 * Supplies the pages of the room screen's ViewPager2. createFragment builds a new fragment for a
 * position on each call. getItemCount decides whether the last mapped page is reachable by reading
 * the logged-in user's guild and live level from LoginManager's store.
 */
package app.room.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.user.LoginManager;

import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;

import room.message.GlobalMessageFragment;
import room.message.MessageListFragment;
import room.message.MessagePageFragment;
import room.message.PageFragment;
import room.message.RoomHomeFragment;
import room.message.RoomTabMessageFragment;
import room.message.RoomNoticeFragment;
import room.message.RoomOrderMessageFragment;

public final class RoomPagerAdapter extends FragmentStateAdapter {
    public RoomPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Positions 0 to 6 each map to a fixed fragment. Anything else, including negatives, falls
        // back to MessagePageFragment, though the pager only asks for positions below
        // getItemCount.
        if (position == 0) {
            return new RoomHomeFragment();
        }
        if (position == 1) {
            return new GlobalMessageFragment();
        }
        if (position == 2) {
            return new MessageListFragment();
        }
        if (position == 3) {
            return new PageFragment();
        }
        if (position == 4) {
            return new RoomTabMessageFragment();
        }
        if (position != 5) {
            // Position 6 yields RoomNoticeFragment and is requested only when getItemCount returns
            // 7.
            return position != 6 ? new MessagePageFragment() : new RoomNoticeFragment();
        }
        return new RoomOrderMessageFragment();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        // Guild members with live level 7 or higher get one extra page
        boolean hasExtraPage;
        LoginUserInfoBean bean = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        // Each step checks for null before reading further, so a user with no login info, no guild
        // or no user info gets 6 pages.
        if (bean != null && bean.getGuild() != null) {
            Guild guild = bean.getGuild();
            Intrinsics.checkNotNull(guild);
            // A guild id of 0 or less counts as no guild. For example, guild 12 with live level 7
            // gives 7 pages, while the same guild at level 6 gives 6.
            if (guild.getGuild_id() > 0 && bean.getUserInfo() != null) {
                UserInfoBean userInfo = bean.getUserInfo();
                Intrinsics.checkNotNull(userInfo);
                if (userInfo.getLive_level() >= 7) {
                    hasExtraPage = true;
                } else {
                    hasExtraPage = false;
                }
            } else {
                hasExtraPage = false;
            }
        } else {
            hasExtraPage = false;
        }
        return !hasExtraPage ? 6 : 7;
    }
}
