/*
 * Renders a row of user badges from one inflated layout: a gender and age pill, a new-user icon,
 * two level texts, a noble medal and two optional labels loaded from URLs. The constructor binds
 * every child view once, and the public setters then show, hide or fill them. setUserLevels and
 * setLevelsWithoutGender run the gender, new-user, level and medal steps in the same order; they
 * differ only in whether the pill is shown. setGenderOnly keeps only the pill and hides the rest.
 * All images are loaded asynchronously through Coil's shared loader.
 */
package com.star.cosmo.common.view;

import android.view.Gravity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Map;
import java.util.Objects;

import top.symimi.mycy.R;

import views.ViewUtils;

//性别
//年龄，
//是否新用户
//主播等级，观众等级
//勋章
public final class GenderLevelLabel extends LinearLayout {
    public final LevelTextView personalLevelText;
    public final LevelTextView anchorLevelText;
    public final NobleMedalView nobleMedal;
    public final ImageView sexIcon;
    public final ImageView newUserIcon;
    public final ImageView customLabIcon;
    public final ImageView actLabIcon;
    public final TextView ageText;
    public final LinearLayoutCompat genderContainer;

    /**
     * The inflated layout must contain each id looked up below with the matching view type, or the
     * casts fail. BOTTOM gravity lines up children of different heights along their bottom edge.
     */
    public GenderLevelLabel(Context context, AttributeSet attrs){
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_gender_level_lab, this, true);
        View view = this.findViewById(R.id.personalLevelText);
        this.personalLevelText = (LevelTextView)view;
        view = this.findViewById(R.id.anchorLevelText);
        this.anchorLevelText = (LevelTextView)view;
        view = this.findViewById(R.id.nmv);
        this.nobleMedal = (NobleMedalView)view;
        view = this.findViewById(R.id.iv_sex);
        this.sexIcon = (ImageView)view;
        view = this.findViewById(R.id.iv_new_user);
        this.newUserIcon = (ImageView)view;
        view = this.findViewById(R.id.iv_custom_lab);
        this.customLabIcon = (ImageView)view;
        view = this.findViewById(R.id.iv_act_lab);
        this.actLabIcon = (ImageView)view;
        view = this.findViewById(R.id.tvAge);
        this.ageText = (TextView)view;
        view = this.findViewById(R.id.genderContainer);
        this.genderContainer = (LinearLayoutCompat)view;
        this.setGravity(Gravity.BOTTOM);
    }

    /**
     * Hides the new-user icon, both level texts and the medal, so a label filled earlier is
     * reduced to just the gender and age pill.
     */
    public final void setGenderOnly(int gender, int age) {
        this.setGenderLevel(gender, age);
        this.setNewUserStatus(false);
        ViewUtils.setVisible(this.anchorLevelText, false);
        ViewUtils.setVisible(this.personalLevelText, false);
        ViewUtils.setVisible(this.nobleMedal, false);
    }

    /**
     * A null or empty url hides the custom label. Otherwise the label is made visible at once and
     * its image is requested asynchronously.
     */
    public final void setCustomLab(String url) {
        boolean isEmpty;
        if (url != null && url.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        ImageView labView = this.customLabIcon;
        if (!isEmpty) {
            ViewUtils.setVisible(labView, true);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(labView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(labView.getContext());
            request.data(url);
            imageLoader.enqueue(request.target(labView).build());
        } else {
            ViewUtils.setVisible(labView, false);
        }
    }

    /**
     * Fills every part in a fixed order. The medal step may still collapse the medal to 1 px when
     * nobleExpireTime has already passed.
     */
    public final void setUserLevels(int gender, int age, boolean newUser, int holderLevel, int audienceLevel, long holderLevelProcess, long audienceLevelProcess, int nobleLevel, int nobleExpireTime) {
        this.setGenderLevel(gender, age);
        this.setNewUserStatus(newUser);
        this.anchorLevelText.setLevelProgress(1, holderLevel, holderLevelProcess);
        this.personalLevelText.setLevelProgress(0, audienceLevel, audienceLevelProcess);
        this.setNobleMedal(nobleLevel, nobleExpireTime);
    }

    /**
     * Gender -1 takes the hide branch of setGenderLevel, so the pill disappears while the levels
     * and medal are filled as in setUserLevels.
     */
    public final void setLevelsWithoutGender(boolean newUser, int holderLevel, int audienceLevel, long holderLevelProcess, long audienceLevelProcess, int nobleLevel, int nobleExpireTime) {
        this.setGenderLevel(-1, 0);
        this.setNewUserStatus(newUser);


        this.anchorLevelText.setLevelProgress(1, holderLevel, holderLevelProcess);

        this.personalLevelText.setLevelProgress(0, audienceLevel, audienceLevelProcess);
        this.setNobleMedal(nobleLevel, nobleExpireTime);
    }

    /**
     * Follows the same null-or-empty rule as setCustomLab, applied to actLabIcon.
     */
    public final void setActLabUrl(String url) {
        boolean isEmpty;
        if (url != null && url.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        ImageView labView = this.actLabIcon;
        if (!isEmpty) {
            ViewUtils.setVisible(labView, true);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(labView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(labView.getContext());
            request.data(url);
            imageLoader.enqueue(request.target(labView).build());
        } else {
            ViewUtils.setVisible(labView, false);
        }
    }

    /**
     * The level argument is shown as the age text in the pill. A negative gender hides the pill, 1
     * selects the boy background, icon and text colour, and any other non-negative value selects
     * the girl ones.
     */
    public final void setGenderLevel(int gender, int level) {
        View container;
        if (gender < 0) {
            container = this.genderContainer;
            ViewUtils.setVisible(container, false);
        } else {
            container = this.genderContainer;
            ViewUtils.setVisible(container, true);

            String ageValue = String.valueOf(level);
            TextView ageView = this.ageText;
            ageView.setText(ageValue);
            ImageView sexView = this.sexIcon;
            if (gender == 1) {
                this.genderContainer.setBackgroundResource(R.drawable.common_shape_bg_boy_corners_9);

                Integer resId = R.mipmap.common_boy_img;
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(sexView.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(sexView.getContext());
                request.data(resId);
                imageLoader.enqueue(request.target(sexView).build());
                ageView.setTextColor(-12340993);

            } else {
                Integer resId = R.mipmap.common_girl_img;
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(sexView.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(sexView.getContext());
                request.data(resId);
                request.target(sexView);
                imageLoader.enqueue(request.build());
                this.genderContainer.setBackgroundResource(R.drawable.common_shape_bg_girl_corners_9);
                ageView.setTextColor(-30327);

            }
        }
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE, so the icon of a user who is not new takes up no
     * space.
     */
    private void setNewUserStatus(boolean isNewUser) {
        ImageView icon = this.newUserIcon;
        icon.setVisibility(isNewUser ? 0 : 8);

    }

    /**
     * expireTime is compared with the current epoch time in seconds, so it must be given in
     * seconds; an expireTime of 0 always counts as expired.
     */
    public final void setNobleMedal(int nobleLevel, int expireTime) {
        NobleMedalView medalView = this.nobleMedal;

        // An expired medal keeps a 1 px wide slot holding a transparent image rather than being
        // made GONE.
        if (expireTime < System.currentTimeMillis() / 1000L) {
            medalView.getLayoutParams().width = 1;
            medalView.setImageResource(R.color.base_transparent);
        } else {
            // 40 dp, converted to pixels for the current screen density.
            medalView.getLayoutParams().width = SizeUtils.dp2px(40.0F);
            medalView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Only levels 1 to 7 get a key, so only those levels reach the map lookup.
            Map<Integer, Integer> map = NobleMedalView.MEDALS;
            Integer key = null;
            switch (nobleLevel) {
                case 1:
                    key = 1;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 3;
                    break;
                case 4:
                    key = 4;
                    break;
                case 5:
                    key = 5;
                    break;
                case 6:
                    key = 6;
                    break;
                case 7:
                    key = 7;
                    break;
                // Levels outside 1..7 are shrunk and cleared like an expired medal, then return
                // early.
                default:
                    medalView.getLayoutParams().width = 1;
                    medalView.setImageResource(R.color.base_transparent);
                    return;
            }

            Integer resId = map.get(key);
            // Throws if NobleMedalView.MEDALS has no entry for the level.
            Objects.requireNonNull(resId);
            int value = resId;
            // Unboxed only after the null check above, so the resource id passed here is always a
            // real map entry.
            medalView.setImageResource(value);

        }
    }
}
