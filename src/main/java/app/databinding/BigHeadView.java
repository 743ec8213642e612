/*
 * Gathers every view of the paipai room screen into final fields, so the fragment can reach them
 * without repeated lookups. The heart slots come as parallel triples: a frame, a text and a
 * countdown for each of slots 1 to 3, matched by their trailing number.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.CountdownTextView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * View binding of the paipai (host and heart seats) room screen (layout room_fragment_paipai_room),
 * built by PaipaiRoomFragment from the views it finds.
 */
public final class BigHeadView implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomBarView bottomBar;
    public final FrameLayout ffMiddle;
    public final FrameLayout ffTop;
    public final FrameLayout flHeart1;
    public final FrameLayout flHeart2;
    public final FrameLayout flHeart3;
    public final GameView gameView;
    public final AvatarPaipaiView imgHead;
    public final ImageView ivFirstCharge;
    public final ImageView ivLineCp;
    public final ImageView rootBg;
    public final RecyclerView rvSeat;
    public final View statusBarView;
    /**
     * Three animation players sit side by side: svgaBanner is a CosmoSVGAImageView and svgaView a
     * plain SVGAImageView, both from the SVGA player package, while vapView is an AnimView from a
     * separate animation package.
     */
    public final CosmoSVGAImageView svgaBanner;
    public final SVGAImageView svgaView;
    public final LiveTitleView titleView;
    public final TextView tvHeart1;
    public final TextView tvHeart2;
    public final TextView tvHeart3;
    public final CountdownTextView tvHeartTime1;
    public final CountdownTextView tvHeartTime2;
    public final CountdownTextView tvHeartTime3;
    public final TextView tvHot;
    /**
     * Typed as an ImageView despite its name, so it takes images and not text.
     */
    public final ImageView tvNotice;
    public final AnimView vapView;

    /**
     * Takes the root first and the other views in alphabetical order of their names, and only
     * stores them. A swapped pair of same-typed arguments, such as two of the heart TextViews or
     * two of the heart frames, still compiles but binds the wrong views.
     */
    public BigHeadView(ConstraintLayout rootView, BottomBarView bottomBar, FrameLayout ffMiddle, FrameLayout ffTop,
                       FrameLayout flHeart1, FrameLayout flHeart2, FrameLayout flHeart3, GameView gameView,
                       AvatarPaipaiView imgHead, ImageView ivFirstCharge, ImageView ivLineCp, ImageView rootBg,
                       RecyclerView rvSeat, View statusBarView, CosmoSVGAImageView svgaBanner, SVGAImageView svgaView,
                       LiveTitleView titleView, TextView tvHeart1, TextView tvHeart2, TextView tvHeart3,
                       CountdownTextView tvHeartTime1, CountdownTextView tvHeartTime2, CountdownTextView tvHeartTime3,
                       TextView tvHot, ImageView tvNotice, AnimView vapView) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.ffMiddle = ffMiddle;
        this.ffTop = ffTop;
        this.flHeart1 = flHeart1;
        this.flHeart2 = flHeart2;
        this.flHeart3 = flHeart3;
        this.gameView = gameView;
        this.imgHead = imgHead;
        this.ivFirstCharge = ivFirstCharge;
        this.ivLineCp = ivLineCp;
        this.rootBg = rootBg;
        this.rvSeat = rvSeat;
        this.statusBarView = statusBarView;
        this.svgaBanner = svgaBanner;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.tvHeart1 = tvHeart1;
        this.tvHeart2 = tvHeart2;
        this.tvHeart3 = tvHeart3;
        this.tvHeartTime1 = tvHeartTime1;
        this.tvHeartTime2 = tvHeartTime2;
        this.tvHeartTime3 = tvHeartTime3;
        this.tvHot = tvHot;
        this.tvNotice = tvNotice;
        this.vapView = vapView;
    }

    /**
     * Java's covariant return types allow this narrower return type, so code holding a BigHeadView
     * gets the ConstraintLayout without a cast, while ViewBinding callers still see a View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
