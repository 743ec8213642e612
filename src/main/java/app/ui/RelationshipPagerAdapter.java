/*
 * Provides two ViewPager2 pages, both VisitorsFragment instances built once in the constructor and
 * kept in fragments.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class RelationshipPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public RelationshipPagerAdapter(FragmentActivity activity) {
        super(activity);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        this.fragments = fragmentList;
        VisitorsFragment firstPage = new VisitorsFragment();
        firstPage.type = 0;
        fragmentList.add(firstPage);
        VisitorsFragment secondPage = new VisitorsFragment();
        secondPage.type = 1;
        fragmentList.add(secondPage);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one. Positions other than 0 and 1 throw
        // IndexOutOfBoundsException from the list.
        Object fragment = this.fragments.get(position);
        return (Fragment)fragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed at 2 to match the two fragments added in the constructor.
        return 2;
    }
}
