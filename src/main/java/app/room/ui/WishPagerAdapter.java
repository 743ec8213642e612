/*
 * Supplies five pages to a ViewPager2, and each page is a GiftListFragment. A fragment receives
 * its page index and the wish in its arguments Bundle, and the selection callback as a field.
 * Fragments are kept in a map by position, so asking again for the same position returns the same
 * instance.
 */
package app.room.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.room.dialog.GiftSelectionCallback;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.star.cosmo.room.bean.Wish;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.room.gift.GiftListFragment;

public final class WishPagerAdapter extends FragmentStateAdapter {
    /**
     * The key is the boxed page position and the value is the fragment created for it.
     */
    public final LinkedHashMap fragments = new LinkedHashMap();
    public final Function1<GiftListBean.GiftListBeanItem, Unit> onGiftSelected;
    public final Wish wish;

    public WishPagerAdapter(FragmentActivity fragmentActivity, Wish wish, Function1<GiftListBean.GiftListBeanItem, Unit> giftSelectionCallback) {
        super(fragmentActivity);
        this.wish = wish;
        this.onGiftSelected = giftSelectionCallback;
    }

    @Override
    public final int getItemCount() {
        // The page count is fixed at five, so positions run from 0 to 4.
        return 5;
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment = (Fragment) this.fragments.get(Integer.valueOf(i));
        if (fragment != null) {
            return fragment;
        }
        Function1<GiftListBean.GiftListBeanItem, Unit> onGiftSelected = this.onGiftSelected;
        Intrinsics.checkNotNullParameter(onGiftSelected, "onGiftSelected");
        GiftListFragment giftListFragment = new GiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", i);
        // putParcelable requires that Wish be Parcelable. A null wish is stored as null.
        bundle.putParcelable("wish", this.wish);
        giftListFragment.setArguments(bundle);
        // The callback is handed over by assigning the field directly, not through the Bundle.
        giftListFragment.onGiftSelected = onGiftSelected;
        this.fragments.put(Integer.valueOf(i), giftListFragment);
        return giftListFragment;
    }
}
