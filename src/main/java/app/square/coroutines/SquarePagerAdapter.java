package app.square.coroutines;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The square tab's pages, in the order of SquareFragment.tabTitles: the recommended feed
 * (SquareRecommendFragment) and the feed of followed users (RecommendListFragment).
 */
public final class SquarePagerAdapter extends FragmentStateAdapter {

    public SquarePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new SquareRecommendFragment() : new RecommendListFragment();
    }

    @Override
    public int getItemCount() {
        return SquareFragment.tabTitles.size();
    }
}
