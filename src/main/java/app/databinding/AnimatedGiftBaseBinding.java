package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.view.HorizontalProgressBar;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Base for the animated gift view, with 26 child views: three AnimView layers, a progress bar,
 * images, three layouts and five text views.
 */
public abstract class AnimatedGiftBaseBinding extends LayoutDataBinding {

    public final AnimView animBottom;
    public final AnimView animCenter;
    public final AnimView animTop;
    public final HorizontalProgressBar progressBar;
    public final ImageView ivAvatar;
    public final ImageView ivBadge;
    public final ImageView ivBadgeSecondary;
    public final ImageView ivBorder;
    public final ImageView ivCoin;
    public final ImageView ivCorner;
    public final ImageView ivCrown;
    public final ImageView ivFrame;
    public final ImageView ivLight;
    public final ImageView ivMark;
    public final ImageView ivRibbon;
    public final ImageView ivSpark;
    public final ImageView ivStar;
    public final ImageView ivTag;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutRight;
    public final TextView tvCount;
    public final TextView tvDesc;
    public final TextView tvLevel;
    public final TextView tvName;
    public final TextView tvRank;

    /**
     * The parameter order is unrelated to the field declaration order. For example, progressBar
     * comes first, and animTop and animBottom come before animCenter. A subclass passing views
     * positionally must follow this list exactly, because same-typed neighbours such as the
     * ImageViews or TextViews would be silently swapped.
     */
    public AnimatedGiftBaseBinding(Object obj, View view, HorizontalProgressBar progressBar, ImageView ivAvatar, ImageView ivFrame, ImageView ivBadge, ImageView ivRibbon, AnimView animTop, AnimView animBottom, ImageView ivCoin, ImageView ivStar, AnimView animCenter, ImageView ivCrown, ImageView ivLight, ImageView ivSpark, ImageView ivBorder, ImageView ivCorner, ImageView ivMark, LinearLayout layoutLeft, LinearLayout layoutMiddle, LinearLayout layoutRight, ImageView ivTag, ImageView ivBadgeSecondary, TextView tvName, TextView tvCount, TextView tvRank, TextView tvLevel, TextView tvDesc) {
        // 0 observable fields. Dirty tracking belongs to subclasses.
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivBadge = ivBadge;
        this.ivRibbon = ivRibbon;
        this.animTop = animTop;
        this.animBottom = animBottom;
        this.ivCoin = ivCoin;
        this.ivStar = ivStar;
        this.animCenter = animCenter;
        this.ivCrown = ivCrown;
        this.ivLight = ivLight;
        this.ivSpark = ivSpark;
        this.ivBorder = ivBorder;
        this.ivCorner = ivCorner;
        this.ivMark = ivMark;
        // The three layouts are taken in left, middle, right order between ivMark and ivTag.
        this.layoutLeft = layoutLeft;
        this.layoutMiddle = layoutMiddle;
        this.layoutRight = layoutRight;
        this.ivTag = ivTag;
        this.ivBadgeSecondary = ivBadgeSecondary;
        // The TextViews are taken in name, count, rank, level, desc order, which differs from
        // their declaration order.
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvRank = tvRank;
        this.tvLevel = tvLevel;
        this.tvDesc = tvDesc;
    }

}
