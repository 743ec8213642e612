/*
 * Holds the four views of the visitors screen as final fields, so the screen reaches its toolbar,
 * tabs and pages without lookups, and getRoot hands the root container to whoever shows the
 * screen.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the visitors screen (layout mine_activity_visitors): the toolbar, the tabs and their pages.
 */
public final class VisitorsBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Only stores the views it is given; none is checked for null, so the caller must pass views
     * inflated from the same layout.
     */
    public VisitorsBinding(LinearLayoutCompat root, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
