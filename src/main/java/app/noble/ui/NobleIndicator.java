/*
 * Banner indicator that publishes each page change as a Pair of page count and current index in a
 * LiveData, so observers can rebuild or move tabs when the banner's pages change.
 */
package app.noble.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.indicator.BaseIndicator;

import kotlin.Pair;

public final class NobleIndicator extends BaseIndicator {
    public final MutableLiveData<Pair<Integer, Integer>> onPageChangedData;

    public NobleIndicator(Context context) {
        super(context, null);
        this.onPageChangedData = new MutableLiveData<>();
    }

    public final MutableLiveData<Pair<Integer, Integer>> getOnPageChanged() {
        return this.onPageChangedData;
    }

    @Override
    public void onPageChanged(int count, int index) {
        super.onPageChanged(count, index);
        // postValue delivers on the main thread and keeps only the latest pair if several arrive
        // before delivery.
        this.onPageChangedData.postValue(new Pair<>(count, index));
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }

    public final void setTabLayout(TabLayout tabLayout) {
    }
}
