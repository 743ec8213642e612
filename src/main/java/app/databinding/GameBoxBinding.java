/*
 * Gathers the wish game panel's views into one object. Eighteen views come in through the
 * protected constructor from the subclass, and seven more are found by id under the root at the
 * end of construction. The constructor sets every field exactly once, so the binding's references
 * are fixed once it returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qgame.animplayer.AnimView;

import top.symimi.mycy.R;

/**
 * Base of the binding of room_dialog_game_box.xml (WishDialog): the views WishPanelBinding maps
 * (fields named after their ids), plus the refresh/hide/record/free-count buttons and the wish and
 * free-game counters, which WishPanelBinding does not map and are looked up in the root.
 */
public abstract class GameBoxBinding extends LayoutDataBinding {
    public final ImageView iv1;
    public final ImageView iv10;
    public final ImageView iv100;
    /**
     * ivCenter and ivCenterMake are AnimView players from the animplayer library, not ImageViews.
     * They are driven through AnimView's own API rather than ImageView's.
     */
    public final AnimView ivCenter;
    public final AnimView ivCenterMake;
    public final ImageView ivClose;
    public final ImageView ivMakeWish;
    public final ImageView ivPool;
    public final ImageView ivRank;
    public final ImageView ivRecord;
    public final ImageView ivRule;
    public final LinearLayout llBalance;
    public final ImageView swAnim;
    public final ImageView swRank;
    public final TextView tv1;
    public final TextView tv10;
    public final TextView tv100;
    public final TextView tvBalance;
    public final ImageView ivRefresh;
    public final ImageView ivHideWishRank;
    public final ImageView ivHideRubbish;
    public final ImageView ivWishRecord;
    public final ImageView ivFreeCount;
    public final TextView tvWishCount;
    public final TextView tvFreeGameTimes;

    /**
     * The eighteen views are positional. iv1, iv10 and iv100, and likewise tv1, tv10 and tv100,
     * are runs of the same type, so a swapped pair still compiles and binds each field to the
     * other view.
     */
    protected GameBoxBinding(Object bindingComponent, View root, ImageView iv1, ImageView iv10, ImageView iv100,
            AnimView ivCenter, AnimView ivCenterMake, ImageView ivClose, ImageView ivMakeWish, ImageView ivPool,
            ImageView ivRank, ImageView ivRecord, ImageView ivRule, LinearLayout llBalance, ImageView swAnim,
            ImageView swRank, TextView tv1, TextView tv10, TextView tv100, TextView tvBalance) {
        super(bindingComponent, root, 0);
        this.iv1 = iv1;
        this.iv10 = iv10;
        this.iv100 = iv100;
        this.ivCenter = ivCenter;
        this.ivCenterMake = ivCenterMake;
        this.ivClose = ivClose;
        this.ivMakeWish = ivMakeWish;
        this.ivPool = ivPool;
        this.ivRank = ivRank;
        this.ivRecord = ivRecord;
        this.ivRule = ivRule;
        this.llBalance = llBalance;
        this.swAnim = swAnim;
        this.swRank = swRank;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv100 = tv100;
        this.tvBalance = tvBalance;
        // These seven lookups run after the constructor arguments are stored. findViewById
        // searches root and its descendants and returns null when no view has the id, so any of
        // these fields can be null if the layout lacks that id. Each result is cast to the field's
        // type, so a view of another class under one of these ids throws ClassCastException during
        // construction.
        this.ivRefresh = root.findViewById(R.id.iv_refresh);
        this.ivHideWishRank = root.findViewById(R.id.iv_hide_wish_rank);
        this.ivHideRubbish = root.findViewById(R.id.iv_hide_rubbish);
        this.ivWishRecord = root.findViewById(R.id.iv_wish_record);
        this.ivFreeCount = root.findViewById(R.id.iv_free_count);
        this.tvWishCount = root.findViewById(R.id.tv_wish_count);
        this.tvFreeGameTimes = root.findViewById(R.id.tv_free_game_times);
    }
}
