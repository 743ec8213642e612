/*
 * Supplies the gift wall's view pager with a list of fragments built once in the constructor. The
 * list holds one GiftWallFragment set to the activity's current gift type, so the pager has a
 * single page.
 */
package app.gift;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.main.gift.GiftWallActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GiftWallPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments;

    public GiftWallPagerAdapter(GiftWallActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        int firstPage = GiftWallFragment.FIRST_PAGE;
        // The gift type is read once, at construction, so later changes to it do not reach this
        // fragment.
        int intValue = ((Number) activity.giftType.getValue()).intValue();
        GiftWallFragment giftWallFragment = new GiftWallFragment();
        giftWallFragment.setSelectedId(intValue);
        arrayList.add(giftWallFragment);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // Every call returns the same prebuilt instance, not a new fragment. A position outside 0
        // to size minus one throws.
        Fragment fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "list[position]");
        return fragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.fragments.size();
    }
}
