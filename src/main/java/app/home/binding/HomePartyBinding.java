/*
 * Binds the home party page layout. inflate loads the layout, then looks up the banner,
 * swipe-refresh, tab and pager views by id and passes them with the root to the constructor, whose
 * public fields expose them. The lookups run in a fixed order and stop at the first view not
 * found. The variable id always holds the id of the lookup that failed, so the thrown message
 * names that view's resource. The root is cast to ConstraintLayout, so the layout's top-level view
 * must be one or the cast throws ClassCastException.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import top.symimi.mycy.R;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * View binding for the home party page layout: holds the root view and the child views looked up by id.
 */
public final class HomePartyBinding implements ViewBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Creates the binding from the inflated root view and its children.
     */
    public HomePartyBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
                             @NonNull SwipeRefreshLayout swipeRefresh,@NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.banner = banner;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates the layout and looks up the required child views.
     *
     * @throws NullPointerException if a required view is missing
     */
    @NonNull
    public static HomePartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the caller must add getRoot() to a
        // container itself.
        View rootView = inflater.inflate(R.layout.home_fragment_party_page, null, false);
        // id is reassigned before each lookup so that, when a lookup yields null, the code after
        // the nested checks still knows which id was missing.
        int id = R.id.banner;
        Banner banner = (Banner) ViewFinder.findView(id, rootView);
        if (banner != null) {
            id = R.id.sr_layout;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findView(id, rootView);
            if (swipeRefresh != null) {
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewFinder.findView(id, rootView);
                if(tabs!=null){
                    id=R.id.view_pager;
                    ViewPager2 viewPager=(ViewPager2) ViewFinder.findView(id,rootView);
                    if (viewPager!=null){
                        return new HomePartyBinding((ConstraintLayout) rootView, banner, swipeRefresh,tabs, viewPager);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
