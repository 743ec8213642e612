package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding of the gift wall screen (layout main_activity_gift_wall); the screen inflates it as
 * binding.ProfileBinding, which adds the wall owner's header.
 */
public class GiftWallBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView countText;
    public final MagicIndicator magicIndicator;
    public final ViewPager2 viewPager;

    public GiftWallBinding(LinearLayout root, Toolbar toolbar, TextView countText, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.countText = countText;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
