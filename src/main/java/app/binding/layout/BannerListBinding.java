/*
 * Holds the views of a FrameLayout-rooted screen: a banner, a tab row, a list, a toolbar, title
 * and subtitle texts, two images and an inner container. It is built from views the caller
 * supplies.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class BannerListBinding implements ViewBinding {
    public final Banner banner;
    public final FrameLayout container;
    public final ImageView icon;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final FrameLayout root;
    public final TabLayout tabLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView subtitle;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The parameters include two FrameLayouts (root and container), two ImageViews (icon and
     * image) and two TextViews (title and subtitle). A misordered pair within any of these still
     * compiles.
     */
    public BannerListBinding(FrameLayout root, Banner banner, FrameLayout container, ImageView icon, TextView title, ImageView image, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar, TextView subtitle) {
        this.root = root;
        this.banner = banner;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.image = image;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
    }
}
