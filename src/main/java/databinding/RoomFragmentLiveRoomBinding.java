/*
 * Gives the live room screen typed access to its seat list, bars, banners, notice frames and
 * effect players. inflate creates the layout and hands its root to bind. bind looks up sixteen
 * required children from one id array, fails on the first one missing, and casts each by its array
 * index into the private constructor. The id array, the cast list and the constructor's parameter
 * order must stay aligned, since nothing but position ties an index to a type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.room.view.wish.WishView;
import com.tencent.qgame.animplayer.AnimView;

import top.symimi.mycy.R;

/**
 * View binding of the live room screen (layout room_fragment_live_room): the host's big-head seat,
 * the seat list, title and bottom bars, the wish and game banners, the top and middle gift-notice
 * frames and the effect views.
 */
public final class RoomFragmentLiveRoomBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomBarView bbView;
    public final GameView gvView;
    public final FrameLayout ffTop;
    /**
     * Declared next to the bars but passed last to the constructor, matching their places at
     * indexes 14 and 15 of the id array in bind.
     */
    public final FrameLayout ffMiddle;
    public final AvatarLiveCenterView imgHead;
    public final ImageView ivFirstCharge;
    public final ImageView rootBg;
    public final RecyclerView rvSeat;
    public final View statusBarView;
    public final CosmoSVGAImageView svgaBanner;
    public final SVGAImageView svgaView;
    public final LiveTitleView titleView;
    public final TextView tvHot;
    public final ImageView tvNotice;
    public final AnimView vapView;
    public final WishView wishView;

    /**
     * Private, so bind is the only way to build one, and every argument arrives already checked
     * for null.
     */
    private RoomFragmentLiveRoomBinding(ConstraintLayout rootView, BottomBarView bbView, GameView gvView,
                                        AvatarLiveCenterView imgHead, ImageView ivFirstCharge, ImageView rootBg,
                                        RecyclerView rvSeat, View statusBarView, CosmoSVGAImageView svgaBanner,
                                        SVGAImageView svgaView, LiveTitleView titleView, TextView tvHot,
                                        ImageView tvNotice, AnimView vapView, WishView wishView,
                                        FrameLayout ffTop, FrameLayout ffMiddle) {
        this.rootView = rootView;
        this.bbView = bbView;
        this.gvView = gvView;
        this.imgHead = imgHead;
        this.ivFirstCharge = ivFirstCharge;
        this.rootBg = rootBg;
        this.rvSeat = rvSeat;
        this.statusBarView = statusBarView;
        this.svgaBanner = svgaBanner;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.tvHot = tvHot;
        this.tvNotice = tvNotice;
        this.vapView = vapView;
        this.wishView = wishView;
        this.ffTop = ffTop;
        this.ffMiddle = ffMiddle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RoomFragmentLiveRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomFragmentLiveRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_fragment_live_room, parent, false);
        // Attaching happens after inflation, so attachToParent true requires a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static RoomFragmentLiveRoomBinding bind(View root) {
        // Order matters: views[i] is cast to the type of the constructor parameter at the same
        // position. For example, index 7 (svga_banner) becomes a CosmoSVGAImageView and index 14
        // (ff_top) a FrameLayout.
        int[] ids = {R.id.bb_view, R.id.gv_view, R.id.img_head, R.id.iv_first_charge, R.id.root_bg, R.id.rv_seat,
                R.id.status_bar_view, R.id.svga_banner, R.id.svga_view, R.id.title_view, R.id.tv_hot, R.id.tv_notice,
                R.id.vap_View, R.id.wish_view, R.id.ff_top, R.id.ff_middle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, so none of these ids may belong to the root view.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Throws at the first missing id in array order, so only one missing view is
                // reported per attempt.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view whose class does not match its cast throws ClassCastException here, and the root
        // must be a ConstraintLayout.
        return new RoomFragmentLiveRoomBinding((ConstraintLayout) root, (BottomBarView) views[0], (GameView) views[1],
                (AvatarLiveCenterView) views[2], (ImageView) views[3], (ImageView) views[4], (RecyclerView) views[5],
                views[6], (CosmoSVGAImageView) views[7], (SVGAImageView) views[8], (LiveTitleView) views[9],
                (TextView) views[10], (ImageView) views[11], (AnimView) views[12], (WishView) views[13],
                (FrameLayout) views[14], (FrameLayout) views[15]);
    }
}
