/*
 * Pager adapter for a ViewPager2 with five DecorationShopFragment pages. The constructor builds
 * them with arguments 1 to 5, and createFragment returns them by position.
 */
package app.mine.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class BoxPagerAdapter extends FragmentStateAdapter {

    /**
     * Filled once in the constructor; its size of 5 is the page count.
     */
    public final ArrayList<DecorationShopFragment> fragments;

    public BoxPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.fragments = new ArrayList();
        this.fragments.add(DecorationShopFragment.Companion.newInstance(1));
        this.fragments.add(DecorationShopFragment.Companion.newInstance(2));
        this.fragments.add(DecorationShopFragment.Companion.newInstance(3));
        this.fragments.add(DecorationShopFragment.Companion.newInstance(4));
        this.fragments.add(DecorationShopFragment.Companion.newInstance(5));
    }

    @Override
    public final Fragment createFragment(int position) {
        // A position outside 0..4 throws IndexOutOfBoundsException from the list.
        Object obj = fragments.get(position);
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
