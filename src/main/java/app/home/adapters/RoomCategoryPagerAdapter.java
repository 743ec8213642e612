/*
 * Turns a list of room categories into ViewPager2 pages, one PartySubPageFragment per category.
 * The list is held as given, so the page count and page content follow its current state.
 * createFragment passes each category's id and type to the new fragment under the keys categoryId
 * and serviceType.
 */
package app.home.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.room.bean.RoomCategoryBeanItem;

import app.home.PartySubPageFragment;

import java.util.List;

public final class RoomCategoryPagerAdapter extends FragmentStateAdapter {
    public final List<RoomCategoryBeanItem> categoryList;

    public RoomCategoryPagerAdapter(FragmentActivity fragmentActivity, List<RoomCategoryBeanItem> list) {
        super(fragmentActivity);
        this.categoryList = list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        List<RoomCategoryBeanItem> list = this.categoryList;
        // The position comes from ViewPager2 and stays below getItemCount, which is the list size.
        bundle.putInt("categoryId", list.get(position).getId());
        bundle.putInt("serviceType", list.get(position).getType());
        PartySubPageFragment partySubPageFragment = new PartySubPageFragment();
        partySubPageFragment.setArguments(bundle);
        return partySubPageFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.categoryList.size();
    }
}
