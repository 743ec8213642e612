/*
 * Holds the guardian board's views and can also build itself from the layout. inflate turns
 * room_fragment_guard_page into a view tree, finds each view by id under the root, and passes them
 * in a fixed order to the public constructor, which only stores them. getRoot then returns the
 * FrameLayout root for the caller to place.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of room_fragment_guard_page (the room's guardian board): the three podium slots (avatars,
 * names, values and level badges), the list of the rest and its pull-to-refresh layout; the
 * fragment looks the views up itself.
 */
public final class GuardPageBinding implements ViewBinding {
    /**
     * Unlike the two charm and achievement bindings, these fields carry no nullness annotations. A
     * view that inflate does not find is simply stored as null.
     */
    public final FrameLayout rootView;
    public final com.star.cosmo.common.view.LevelTextView anchorLevelText1;
    public final com.star.cosmo.common.view.LevelTextView anchorLevelText2;
    public final com.star.cosmo.common.view.LevelTextView anchorLevelText3;
    /**
     * The field digits follow the ids used in inflate: iv11 is iv_1_1 and so on up to iv32, which
     * is iv_3_2. In the same way, tv12 is tv_1_2, tv22 is tv_2_2 and tv32 is tv_3_2.
     */
    public final ShapeableImageView iv11;
    public final ShapeableImageView iv12;
    public final ShapeableImageView iv21;
    public final ShapeableImageView iv22;
    public final ShapeableImageView iv31;
    public final ShapeableImageView iv32;
    public final ImageView ivBg;
    public final LinearLayout llRoot;
    public final com.star.cosmo.common.view.LevelTextView personalLevelText1;
    public final com.star.cosmo.common.view.LevelTextView personalLevelText2;
    public final com.star.cosmo.common.view.LevelTextView personalLevelText3;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srLayout;
    public final TextView tv1;
    public final TextView tv12;
    public final TextView tv2;
    public final TextView tv22;
    public final TextView tv3;
    public final TextView tv32;
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final View vHeight;

    /**
     * The constructor stores its arguments in the same order as the fields and checks nothing.
     * inflate is the caller shown, and it must pass the views in this exact order.
     */
    public GuardPageBinding(FrameLayout rootView, com.star.cosmo.common.view.LevelTextView anchorLevelText1, com.star.cosmo.common.view.LevelTextView anchorLevelText2, com.star.cosmo.common.view.LevelTextView anchorLevelText3, ShapeableImageView iv11, ShapeableImageView iv12, ShapeableImageView iv21, ShapeableImageView iv22, ShapeableImageView iv31, ShapeableImageView iv32, ImageView ivBg, LinearLayout llRoot, com.star.cosmo.common.view.LevelTextView personalLevelText1, com.star.cosmo.common.view.LevelTextView personalLevelText2, com.star.cosmo.common.view.LevelTextView personalLevelText3, RecyclerView rvList, SwipeRefreshLayout srLayout, TextView tv1, TextView tv12, TextView tv2, TextView tv22, TextView tv3, TextView tv32, TextView tvValue1, TextView tvValue2, TextView tvValue3, View vHeight) {
        this.rootView = rootView;
        this.anchorLevelText1 = anchorLevelText1;
        this.anchorLevelText2 = anchorLevelText2;
        this.anchorLevelText3 = anchorLevelText3;
        this.iv11 = iv11;
        this.iv12 = iv12;
        this.iv21 = iv21;
        this.iv22 = iv22;
        this.iv31 = iv31;
        this.iv32 = iv32;
        this.ivBg = ivBg;
        this.llRoot = llRoot;
        this.personalLevelText1 = personalLevelText1;
        this.personalLevelText2 = personalLevelText2;
        this.personalLevelText3 = personalLevelText3;
        this.rvList = rvList;
        this.srLayout = srLayout;
        this.tv1 = tv1;
        this.tv12 = tv12;
        this.tv2 = tv2;
        this.tv22 = tv22;
        this.tv3 = tv3;
        this.tv32 = tv32;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.vHeight = vHeight;
    }

    /**
     * getRoot is declared to return View here, although rootView is always the FrameLayout cast in
     * inflate.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates room_fragment_guard_page without a parent (the global guardian rank page uses it too). */
    public static GuardPageBinding inflate(android.view.LayoutInflater inflater) {
        // Passing null as the parent with attachToRoot false returns the layout's own root,
        // detached. Its layout_width and layout_height are not turned into LayoutParams until a
        // parent adds it. The cast to FrameLayout throws ClassCastException if the layout's root
        // element is another type.
        View root = inflater.inflate(top.symimi.mycy.R.layout.room_fragment_guard_page, null, false);
        // Each findViewById result takes the type of the constructor parameter it fills. A view of
        // another class under an id therefore throws ClassCastException here, and an id absent
        // from the layout yields null. The lookup order must follow the constructor exactly.
        // Within the runs of three LevelTextViews, six ShapeableImageViews and nine TextViews, a
        // swap still compiles but binds the wrong view.
        return new GuardPageBinding((FrameLayout) root,
                root.findViewById(top.symimi.mycy.R.id.anchorLevelText1),
                root.findViewById(top.symimi.mycy.R.id.anchorLevelText2),
                root.findViewById(top.symimi.mycy.R.id.anchorLevelText3),
                root.findViewById(top.symimi.mycy.R.id.iv_1_1),
                root.findViewById(top.symimi.mycy.R.id.iv_1_2),
                root.findViewById(top.symimi.mycy.R.id.iv_2_1),
                root.findViewById(top.symimi.mycy.R.id.iv_2_2),
                root.findViewById(top.symimi.mycy.R.id.iv_3_1),
                root.findViewById(top.symimi.mycy.R.id.iv_3_2),
                root.findViewById(top.symimi.mycy.R.id.iv_bg),
                root.findViewById(top.symimi.mycy.R.id.ll_root),
                root.findViewById(top.symimi.mycy.R.id.personalLevelText1),
                root.findViewById(top.symimi.mycy.R.id.personalLevelText2),
                root.findViewById(top.symimi.mycy.R.id.personalLevelText3),
                root.findViewById(top.symimi.mycy.R.id.rv_list),
                root.findViewById(top.symimi.mycy.R.id.sr_layout),
                root.findViewById(top.symimi.mycy.R.id.tv_1),
                root.findViewById(top.symimi.mycy.R.id.tv_1_2),
                root.findViewById(top.symimi.mycy.R.id.tv_2),
                root.findViewById(top.symimi.mycy.R.id.tv_2_2),
                root.findViewById(top.symimi.mycy.R.id.tv_3),
                root.findViewById(top.symimi.mycy.R.id.tv_3_2),
                root.findViewById(top.symimi.mycy.R.id.tv_value_1),
                root.findViewById(top.symimi.mycy.R.id.tv_value_2),
                root.findViewById(top.symimi.mycy.R.id.tv_value_3),
                root.findViewById(top.symimi.mycy.R.id.v_height));
    }
}
