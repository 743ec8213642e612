/*
 * Supplies the three top-level home pages to a ViewPager2: recommended at position 0, party at
 * position 1 and the home page for any other position, which with a count of three can only be 2.
 */
package app.home.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.HomeFragment;
import app.home.PartyHomeFragment;
import app.home.RecommendPageFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        return position == 0 ? new RecommendPageFragment() : position == 1 ? new PartyHomeFragment() : new HomeFragment();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        // Must stay in step with the branches in createFragment.
        return 3;
    }
}
