/*
 * Inflates the gift wall layout and binds it in one pass. The superclass gets the toolbar, count
 * text, indicator and pager, and this class adds the header avatar and the user-number text, all
 * found by id in the same tree.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.GiftWallBinding;

import com.star.cosmo.common.view.svga.AvatarPanel;

import top.symimi.mycy.R;

/**
 * The gift wall screen's binding (layout main_activity_gift_wall) with the wall owner's header: the
 * avatar (header) and the user number (contentText).
 */
public final class ProfileBinding extends GiftWallBinding {
    public final AvatarPanel header;
    public final TextView contentText;

    public ProfileBinding(View view, AvatarPanel header, TextView contentText) {
        // The view must be the layout's LinearLayout root, or the cast throws. findViewById gives
        // null for an id it can't find, and none of these results is checked here.
        super((LinearLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.countText),
                view.findViewById(R.id.magicIndicator), view.findViewById(R.id.viewPager));
        this.header = header;
        this.contentText = contentText;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.main_activity_gift_wall, null, false);
        return new ProfileBinding(view, view.findViewById(R.id.header), view.findViewById(R.id.contentText));
    }
}
