/*
 * Holds final references to the views of one layout: three AnimView players, a
 * HorizontalProgressBar, fourteen ImageViews, three LinearLayouts and five TextViews. A subclass
 * finds the views and passes all twenty-six through the single constructor. That constructor hands
 * obj and view on to LayoutDataBinding with a trailing 0 and then stores each view exactly once.
 * Nothing here reads or changes the views afterwards. Callers reach the views directly through the
 * public fields, which cannot change once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.view.HorizontalProgressBar;
import com.tencent.qgame.animplayer.AnimView;

public abstract class AnimatedGiftBaseBinding extends LayoutDataBinding {

    /**
     * The three AnimView fields share a type, so a subclass call that swaps ivAnim, ivBg and
     * ivDefaultAnim still compiles and binds the wrong players.
     */
    public final AnimView ivBg;
    public final AnimView ivDefaultAnim;
    public final AnimView ivAnim;
    public final HorizontalProgressBar progressBar;
    public final ImageView ivAvatar;
    public final ImageView ivBadge;
    public final ImageView swRank;
    public final ImageView ivBorder;
    public final ImageView ivCenter;
    public final ImageView ivCorner;
    public final ImageView ivCrown;
    public final ImageView ivFrame;
    public final ImageView ivLight;
    public final ImageView ivSingingIcon;
    public final ImageView ivRibbon;
    public final ImageView ivSpark;
    public final ImageView ivStar;
    public final ImageView swAnim;
    public final LinearLayout layoutLeft;
    public final LinearLayout llBonus;
    public final LinearLayout layoutRight;
    /**
     * The five TextViews arrive as tvName, tvCount, tvRank, tvLevel and tvCountDownTime, which is
     * not the order declared here.
     */
    public final TextView tvCount;
    public final TextView tvCountDownTime;
    public final TextView tvLevel;
    public final TextView tvName;
    public final TextView tvRank;

    /**
     * The parameter order is unrelated to the field declaration order. For example, progressBar
     * comes first, and ivAnim and ivBg come before ivDefaultAnim. A subclass passing views
     * positionally must follow this list exactly, because same-typed neighbours such as the
     * ImageViews or TextViews would be silently swapped.
     */
    public AnimatedGiftBaseBinding(Object obj, View view, HorizontalProgressBar progressBar, ImageView ivAvatar, ImageView ivFrame, ImageView ivBadge, ImageView ivRibbon, AnimView ivAnim, AnimView ivBg, ImageView ivCenter, ImageView ivStar, AnimView ivDefaultAnim, ImageView ivCrown, ImageView ivLight, ImageView ivSpark, ImageView ivBorder, ImageView ivCorner, ImageView ivSingingIcon, LinearLayout layoutLeft, LinearLayout llBonus, LinearLayout layoutRight, ImageView swAnim, ImageView swRank, TextView tvName, TextView tvCount, TextView tvRank, TextView tvLevel, TextView tvCountDownTime) {
        // Java requires the super call to come first, so obj and view reach LayoutDataBinding
        // before any view field is assigned.
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivBadge = ivBadge;
        this.ivRibbon = ivRibbon;
        this.ivAnim = ivAnim;
        this.ivBg = ivBg;
        this.ivCenter = ivCenter;
        this.ivStar = ivStar;
        this.ivDefaultAnim = ivDefaultAnim;
        this.ivCrown = ivCrown;
        this.ivLight = ivLight;
        this.ivSpark = ivSpark;
        this.ivBorder = ivBorder;
        this.ivCorner = ivCorner;
        this.ivSingingIcon = ivSingingIcon;
        // The three layouts are taken in left, middle, right order between ivSingingIcon and swAnim.
        this.layoutLeft = layoutLeft;
        this.llBonus = llBonus;
        this.layoutRight = layoutRight;
        this.swAnim = swAnim;
        this.swRank = swRank;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvRank = tvRank;
        this.tvLevel = tvLevel;
        this.tvCountDownTime = tvCountDownTime;
    }

}
