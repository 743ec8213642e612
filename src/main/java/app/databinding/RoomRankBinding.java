/*
 * Inflates the room rank layout and binds a back button, a status-bar view, a TabLayout and a
 * ViewPager2, all required. The lookups run one after another in nested checks, so the first null
 * result ends the chain. An exception then names that view's resource. Once all four are found,
 * the root is cast to FrameLayout and the binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import top.symimi.mycy.R;
import views.ViewFinder;

public final class RoomRankBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView backButton;
    public final View statusBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public RoomRankBinding(FrameLayout rootView, ImageView backButton, View statusBar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static RoomRankBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        View view = inflater.inflate(R.layout.room_activity_rank, null, false);

        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_back;
        ImageView backButton = (ImageView) ViewFinder.findView(R.id.iv_back, view);
        if (backButton != null) {
            missingId = R.id.status_bar_view;
            // No cast here; any View type is accepted for the status bar.
            View statusBar = ViewFinder.findView(R.id.status_bar_view, view);
            if (statusBar != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findView(R.id.tabLayout, view);
                if (tabLayout != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(R.id.viewPager, view);
                    if (viewPager != null) {
                        return new RoomRankBinding((FrameLayout) view, backButton, statusBar, tabLayout, viewPager);
                    }
                }
            }
        }

        // missingId holds the id last assigned before the failing lookup, e.g. R.id.tabLayout when
        // the back button and status bar were found but the TabLayout was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
