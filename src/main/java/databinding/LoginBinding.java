package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of the login screen (layout activity_login): the two page tabs over their
 * background and the pager holding the phone page and the account page.
 */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView leftTab;
    public final TextView rightTab;
    public final ImageView tabBackground;
    public final ViewPager2 viewPager;

    public LoginBinding(ConstraintLayout rootView, TextView leftTab, TextView rightTab, ImageView tabBackground, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.tabBackground = tabBackground;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
