/*
 * Supplies a ViewPager2 with five GuildDataFragment pages, built once in the constructor and told
 * apart only by their tabIndex of 1 to 5.
 */
package app.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.guild.GuildDataFragment;

import java.util.ArrayList;

public final class BoxPagerAdapter extends FragmentStateAdapter {
    /**
     * Page order is list order, so position i holds the fragment whose tabIndex is i + 1.
     */
    public final ArrayList<Fragment> fragments;

    public BoxPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        GuildDataFragment guildDataFragment = new GuildDataFragment();
        guildDataFragment.tabIndex = 1;
        arrayList.add(guildDataFragment);
        GuildDataFragment guildDataFragment2 = new GuildDataFragment();
        guildDataFragment2.tabIndex = 2;
        arrayList.add(guildDataFragment2);
        GuildDataFragment guildDataFragment3 = new GuildDataFragment();
        guildDataFragment3.tabIndex = 3;
        arrayList.add(guildDataFragment3);
        GuildDataFragment guildDataFragment4 = new GuildDataFragment();
        guildDataFragment4.tabIndex = 4;
        arrayList.add(guildDataFragment4);
        GuildDataFragment guildDataFragment5 = new GuildDataFragment();
        guildDataFragment5.tabIndex = 5;
        arrayList.add(guildDataFragment5);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Returns the prebuilt instance instead of creating a new one; for example, position 0
        // yields the fragment with tabIndex 1. Positions outside 0 to 4 throw
        // IndexOutOfBoundsException.
        Fragment fragment = this.fragments.get(i);
        return fragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Fixed at 5 to match the five fragments added in the constructor, so changing that list
        // means changing this count too.
        return 5;
    }
}
