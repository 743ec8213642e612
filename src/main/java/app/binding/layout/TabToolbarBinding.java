/*
 * Holds a toolbar, a tab row and a ViewPager2 under a LinearLayoutCompat root, with all four views
 * supplied by the caller.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabToolbarBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The pager arrives as viewPager2 and is stored in the viewPager field.
     */
    public TabToolbarBinding(LinearLayoutCompat root, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager2) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager2;
    }
}
