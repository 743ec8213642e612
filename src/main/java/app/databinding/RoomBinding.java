/*
 * Holds the voice room screen's views in final fields. The constructor takes every view already
 * found and stores it unchanged, and getRoot hands back the ConstraintLayout root. It looks
 * nothing up and keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.RelationSeatView;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * View binding of the voice room screen (layout room_fragment_base_room), built by
 * RoomBaseFragment from the views it finds.
 */
public final class RoomBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomBarView bbView;
    public final FrameLayout ffMiddle;
    public final FrameLayout ffTop;
    public final GameView gvView;
    public final AvatarView imgHead;
    public final ImageView ivFirstCharge;
    public final ImageView ivOrder;
    public final ImageView ivPkModel;
    public final RelationSeatView relationView;
    public final ImageView rootBg;
    public final View statusBarView;
    /**
     * The two SVGA fields have different types: CosmoSVGAImageView here, SVGAImageView on the next
     * field.
     */
    public final CosmoSVGAImageView svgaBanner;
    public final SVGAImageView svgaView;
    public final LiveTitleView titleView;
    public final TextView tvHot;
    /**
     * Typed as ImageView, not TextView, so callers work with it as an image view.
     */
    public final ImageView tvNotice;
    public final AnimView vapView;

    /**
     * The argument order matches the field order. Several arguments share a type (ImageView,
     * FrameLayout), so a swapped argument compiles but binds the wrong view. Nothing is checked
     * for null.
     */
    public RoomBinding(ConstraintLayout rootView, BottomBarView bbView, FrameLayout ffMiddle, FrameLayout ffTop,
                       GameView gvView, AvatarView imgHead, ImageView ivFirstCharge, ImageView ivOrder,
                       ImageView ivPkModel, RelationSeatView relationView, ImageView rootBg, View statusBarView,
                       CosmoSVGAImageView svgaBanner, SVGAImageView svgaView, LiveTitleView titleView,
                       TextView tvHot, ImageView tvNotice, AnimView vapView) {
        this.rootView = rootView;
        this.bbView = bbView;
        this.ffMiddle = ffMiddle;
        this.ffTop = ffTop;
        this.gvView = gvView;
        this.imgHead = imgHead;
        this.ivFirstCharge = ivFirstCharge;
        this.ivOrder = ivOrder;
        this.ivPkModel = ivPkModel;
        this.relationView = relationView;
        this.rootBg = rootBg;
        this.statusBarView = statusBarView;
        this.svgaBanner = svgaBanner;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.tvHot = tvHot;
        this.tvNotice = tvNotice;
        this.vapView = vapView;
    }

    /**
     * Declared with the narrower ConstraintLayout return type, which the ViewBinding override
     * allows, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
