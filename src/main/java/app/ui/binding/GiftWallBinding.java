package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import top.symimi.mycy.R;

/**
 * View binding of the gift wall screen (layout main_activity_gift_wall).
 */
public final class GiftWallBinding implements ViewBinding {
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

    public static GiftWallBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.main_activity_gift_wall, null, false);
        return new GiftWallBinding((LinearLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.countText),
                view.findViewById(R.id.magicIndicator), view.findViewById(R.id.viewPager));
    }
}
