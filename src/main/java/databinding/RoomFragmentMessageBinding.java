/*
 * Holds a room's message tab strip and pager so callers can pair them. Instances come straight
 * from the constructor, which stores its three views without checks.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

/**
 * View binding of room_fragment_message (the room's message tabs): the tab strip over the pager.
 */
public final class RoomFragmentMessageBinding implements ViewBinding {

    /**
     * Private, reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final SlidingTabLayout2 tabLayout;
    public final ViewPager2 viewPager;

    public RoomFragmentMessageBinding(LinearLayout rootView, SlidingTabLayout2 tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
