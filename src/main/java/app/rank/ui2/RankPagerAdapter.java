/*
 * Supplies the four ranking pages to a ViewPager2. The pages are, in order, the love, charm,
 * achievement and guardian rankings. Each page fragment is created on demand from its position,
 * and any position outside 0–3 is rejected.
 */
package app.rank.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.rank.ui.GlobalCharmFragment;
import app.rank.ui.GlobalAchieveFragment;
import app.rank.ui.GlobalLoveRankFragment;
import app.rank.ui.GuardianRankFragment;

import kotlin.jvm.internal.Intrinsics;


public final class RankPagerAdapter extends FragmentStateAdapter {

    public RankPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        new ArrayList();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Page order is fixed by these checks, and must stay in step with any tab titles the host
        // shows.
        if (position == 0) {
            return new GlobalLoveRankFragment();
        }
        if (position == 1) {
            return new GlobalCharmFragment();
        }
        if (position == 2) {
            return new GlobalAchieveFragment();
        }
        // Any position other than 0 to 3 throws IllegalArgumentException instead of returning a
        // page.
        if (position != 3) {
            throw new IllegalArgumentException("Invalid position: " + position);
        }
        return new GuardianRankFragment();
    }

    @Override
    public final int getItemCount() {
        // Must match the positions createFragment accepts; raising it without a new branch would
        // make the pager request a position that throws.
        return 4;
    }
}
