/*
 * Supplies three tabs to a ViewPager2: contacts at position 0, relationship at 1 and fans at 2.
 * Each fragment instance is created once, in the constructor.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.fragments = new ArrayList<>();
        fragments.add(new ContactsFragment());
        fragments.add(new RelationshipFragment());
        fragments.add(new FansFragment());
    }

    @Override
    public int getItemCount() {
        // Fixed at 3 to match the three fragments added in the constructor. createFragment with a
        // position outside 0 to 2 throws IndexOutOfBoundsException.
        return 3;
    }

    @Override
    public Fragment createFragment(int i) {
        Object obj = this.fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        return (Fragment) obj;
    }
}
