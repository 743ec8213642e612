/*
 * Inflates the pretty-number screen and looks up its five child views once, by id, so the screen
 * can use them as plain fields. inflate builds the view tree and hands its root to the
 * constructor, which does all of the lookups.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.common.view.XCollapsingToolbarLayout;

import top.symimi.mycy.R;

/**
 * Views of the pretty-number screen (layout business_activity_beautiful_number).
 */
public final class ActivityBeautifulNumberBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final XCollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final TextView tvShop;
    public final TextView tvMine;
    public final ViewPager2 viewPager;

    /**
     * findViewById returns null when the tree has no view with that id, so a field can end up
     * null. A view of another type fails with a ClassCastException when it is assigned to its
     * typed field.
     */
    public ActivityBeautifulNumberBinding(CoordinatorLayout root) {
        this.root = root;
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvShop = root.findViewById(R.id.tvShop);
        this.tvMine = root.findViewById(R.id.tvMine);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityBeautifulNumberBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the call returns the layout's own root, which
        // the cast needs to be a CoordinatorLayout; with no parent, that root's XML layout params
        // are not applied until the caller attaches it.
        return new ActivityBeautifulNumberBinding(
                (CoordinatorLayout) inflater.inflate(R.layout.business_activity_beautiful_number, null, false));
    }
}
