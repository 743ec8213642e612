/*
 * Groups the leaderboard page's views under one object whose fields are all fixed at construction.
 * These are the FrameLayout root, the podium and personal-row views, the tab TextViews, and the
 * list with its refresh layout. The public constructor only stores what it is given and adds a
 * second name for each of the week and day tabs. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;

/**
 * View binding of room_fragment_global_achieve_page (the global achievement leaderboard page): the caller's own rank row, the top-three podium, the
 * day/week tabs and the rank list. GlobalAchieveFragment looks the views up and builds it.
 */
public final class GlobalAchieveBinding implements ViewBinding {

    /**
     * rootView is what getRoot returns, and it is the FrameLayout that contains the other views.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * anchorLevelText and personalLevelText each come as a group of four LevelTextViews with the
     * suffixes none, 1, 13 and 2. The constructor copies each parameter into the field of the same
     * name, so the suffixes carry no meaning of their own in this code.
     */
    @NonNull
    public final LevelTextView anchorLevelText;
    @NonNull
    public final LevelTextView anchorLevelText1;
    @NonNull
    public final LevelTextView anchorLevelText13;
    @NonNull
    public final LevelTextView anchorLevelText2;
    @NonNull
    public final ShapeableImageView iv1;
    @NonNull
    public final ShapeableImageView iv2;
    @NonNull
    public final ShapeableImageView iv3;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LevelTextView personalLevelText;
    @NonNull
    public final LevelTextView personalLevelText1;
    @NonNull
    public final LevelTextView personalLevelText13;
    @NonNull
    public final LevelTextView personalLevelText2;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srLayout;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvGapLast2;
    @NonNull
    public final TextView tvGapLast3;
    @NonNull
    public final TextView tvInRank;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final View vHeight;
    /** The week/day tabs under the names the tab click listeners use. */
    @NonNull
    public final TextView rankTypeTwoTab;
    /** The week/day tabs under the names the tab click listeners use. */
    @NonNull
    public final TextView rankTypeThreeTab;

    public GlobalAchieveBinding(@NonNull FrameLayout rootView, @NonNull LevelTextView anchorLevelText, @NonNull LevelTextView anchorLevelText1, @NonNull LevelTextView anchorLevelText13, @NonNull LevelTextView anchorLevelText2, @NonNull ShapeableImageView iv1, @NonNull ShapeableImageView iv2, @NonNull ShapeableImageView iv3, @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llRoot, @NonNull LevelTextView personalLevelText, @NonNull LevelTextView personalLevelText1, @NonNull LevelTextView personalLevelText13, @NonNull LevelTextView personalLevelText2, @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srLayout, @NonNull TextView tvDay, @NonNull TextView tvGapLast2, @NonNull TextView tvGapLast3, @NonNull TextView tvInRank, @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvNumber, @NonNull TextView tvWeek, @NonNull View vHeight) {
        this.rootView = rootView;
        this.anchorLevelText = anchorLevelText;
        this.anchorLevelText1 = anchorLevelText1;
        this.anchorLevelText13 = anchorLevelText13;
        this.anchorLevelText2 = anchorLevelText2;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivAvatar = ivAvatar;
        this.llRoot = llRoot;
        this.personalLevelText = personalLevelText;
        this.personalLevelText1 = personalLevelText1;
        this.personalLevelText13 = personalLevelText13;
        this.personalLevelText2 = personalLevelText2;
        this.rvList = rvList;
        this.srLayout = srLayout;
        this.tvDay = tvDay;
        this.tvGapLast2 = tvGapLast2;
        this.tvGapLast3 = tvGapLast3;
        this.tvInRank = tvInRank;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNumber = tvNumber;
        this.tvWeek = tvWeek;
        this.vHeight = vHeight;
        // rankTypeTwoTab and tvWeek are the same TextView object, as are rankTypeThreeTab and
        // tvDay. Text, selection state or a click listener set through one name shows through the
        // other. A listener set on the same view through a second name replaces the first, because
        // a View keeps only one click listener.
        this.rankTypeTwoTab = tvWeek;
        this.rankTypeThreeTab = tvDay;
    }

    /**
     * Returning FrameLayout narrows ViewBinding's View return type covariantly, so callers get the
     * concrete root without a cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
