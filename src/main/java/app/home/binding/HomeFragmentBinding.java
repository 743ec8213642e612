package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of home_fragment (the Home tab's shell): the rank and search icons, the status bar
 * spacer, and the tab strip over the pager. HomeTabFragment looks the views up and builds it.
 */
public final class HomeFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRank, @NonNull ImageView ivSearch,
                               @NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.ivSearch = ivSearch;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
