/*
 * Feeds a ViewPager2 two fixed pages created once: a GuildApplyListFragment at position 0 and a
 * GuildFeedFragment at position 1.
 */
package app.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.guild.GuildApplyListFragment;
import app.guild.GuildFeedFragment;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        arrayList.add(new GuildApplyListFragment());
        arrayList.add(new GuildFeedFragment());
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Hands back the stored instance for the position; any position other than 0 or 1 throws
        // IndexOutOfBoundsException.
        Fragment fragment = this.fragments.get(i);
        return fragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Kept equal to the number of fragments added in the constructor.
        return 2;
    }
}
