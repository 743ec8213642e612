/*
 * Binds rows of the user's relationships. Each row shows a removal notice when is_remove is 1, the
 * days count, a countdown to expire_time in its largest whole unit, gender and age, nickname,
 * intimacy and rank, and loads the avatar with Coil. relation_id from 1 to 8 picks the accent
 * color for the avatar stroke, name strip and days text, the checked icon and the card background;
 * status 0 shows the shared unchecked icon instead. Avatar clicks go to UserClickListener with the
 * user id, and the check icon's clicks go to RelationshipClickListener with this adapter and the
 * item.
 */
package relation;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.RoundedTextView;
import com.star.cosmo.main.bean.Relationships;

import java.util.ArrayList;
import java.util.Calendar;

import coil.Coil;

import coil.ImageLoader;

import kotlin.jvm.functions.Function1;



import views.ViewUtils;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

import kotlin.Unit;

public final class RelationshipAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Relationships.Relationship,BaseViewHolder> {

    /**
     * Stored for the rest of the relation screen; RelationshipClickListener receives this adapter,
     * so it can reach it.
     */
    public final Function1<? super Relationships.Relationship, Unit> relationshipClickListener;

    public RelationshipAdapter(ArrayList<Relationships.Relationship> data, Function1<? super Relationships.Relationship, Unit> clickListener) {
        super(R.layout.main_my_relationship_item, data);
        this.relationshipClickListener = clickListener;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Relationships.Relationship item) {
        final ShapeableImageView avatar = baseViewHolder.getView(R.id.iv_avatar);
        final TextView nickName = baseViewHolder.getView(R.id.tv_name);
        final GenderLevelLabel glLabel = baseViewHolder.getView(R.id.gl_label);

        final ConstraintLayout cl = baseViewHolder.getView(R.id.cl_relation_root);
        final RoundedTextView tv = baseViewHolder.getView(R.id.tv_relation_name);
        final TextView tvDay = baseViewHolder.getView(R.id.tv_days);
        final TextView tvNeedDay = baseViewHolder.getView(R.id.tv_days_remain);
        final TextView tvInt = baseViewHolder.getView(R.id.tv_relation_value);
        final TextView tvLevel = baseViewHolder.getView(R.id.tv_relation_level);
        final ImageView btn = baseViewHolder.getView(R.id.iv_check);
        final TextView tvStatus = baseViewHolder.getView(R.id.tv_relation_status);

        // Hidden first on every bind so a recycled row does not keep another item's notice.
        ViewUtils.setVisible(tvStatus, false);
        if(item.is_remove() == 1){
            ViewUtils.setVisible(tvStatus, true);
            // remove_type 1 gets the first text; any other value shows the fixed notice string.
            tvStatus.setText(item.getRemove_type() == 1 ? "" : "对方申请解除");
        }

        tvDay.setText(item.getDays() + "");
        String result;
        // Seconds left until expiry; expire_time is in epoch seconds, so the current time is
        // divided by 1000 first.
        long end_time = item.getExpire_time() - System.currentTimeMillis() / 1000;
        // Only a negative value counts as expired; exactly 0 goes to the else branch and shows 0
        // seconds.
        if (end_time < 0) {
            result = "";
        } else {
            // Splits the seconds into days, then the remainder into hours, minutes and seconds.
            long day = end_time / (24 * 3600);
            long hour = end_time % (24 * 3600) / 3600;
            long minute = end_time % 3600 / 60;
            long second = end_time % 60;
            // Under a day, only the largest nonzero unit is shown: 5400 seconds gives hour 1 and
            // shows 1; 150 gives minute 2 and shows 2; 45 shows 45.
            if(day<1) {
                if (hour >= 1) {
                    result = hour + "";
                } else {
                    if (minute >= 1) {
                        result = minute + "";
                    } else {
                        result = second + "";
                    }
                }
            } else {
                // The cutoff keeps the current month, day and time and changes only the year.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, 2099);
                // Compared in seconds; an expiry beyond the cutoff gets the same result string as
                // an expired one instead of a day count. Only rows with at least a day left reach
                // this check.
                if(item.getExpire_time() > calendar.getTimeInMillis()/1000){
                    result = "";
                } else{
                    // Whole days only: 200000 seconds gives day 2 and shows 2.
                    result = day + "";
                }
            }

        }
        tvNeedDay.setText(result + "");
        // The countdown color comes from relation_id through the shared helper, while the other
        // accents are set in the switch below.
        tvNeedDay.setTextColor(ExtraFunctionKt.typeRelation2Color(item.getRelation_id()));

        // Gender and age go into the label widget, which draws them.
        glLabel.setGenderOnly(item.getSex(),item.getAge());
        nickName.setText(item.getNickname());
        tvInt.setText(item.getIntimacy() + "");
        tvLevel.setText(item.getRank() + "");

        // Read once into locals for the image load, the avatar click and the switch below.
        int relation_id = item.getRelation_id();
        String name = item.getRelation_name();
        String avatar_url = item.getAvatar();
        int user_id = item.getUser_id();
        int status = item.getStatus();
        ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
        avatarRequest.data(avatar_url);
        avatarRequest.target(avatar);
        // Coil loads the avatar URL asynchronously into the view.
        avatarLoader.enqueue(avatarRequest.build());

        // A new listener per bind carries this row's user id, so recycled rows never open the
        // previous user.
        avatar.setOnClickListener(new UserClickListener(user_id));
        Integer iconRes;
        ImageLoader loader;
        ImageRequest.Builder builder;
        // Each case uses the same pattern with its own color and images: set the avatar stroke,
        // name strip and days color, load the checked or unchecked icon into btn, then set the
        // card background. An id outside 1 to 8 matches no case, so none of these views is set
        // here.
        switch (relation_id) {
            case 1:
                avatar.setStrokeColor(ColorStateList.valueOf(0xffef63b2));
                tv.setBackgroundColor(0xffef63b2);
                tv.setText(name);
                tvDay.setTextColor(0xffef63b2);
                // Status 0 shows the shared unchecked icon; any other status shows this relation's
                // checked icon.
                if (status == 0) {
                    iconRes = R.mipmap.main_relationship_uncheck;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                } else {
                    iconRes = R.mipmap.main_relationship_duchong_check;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                }
                // Coil accepts an Integer drawable resource id as data, so the mipmap is loaded
                // the same way as a URL.
                builder.data(iconRes);
                loader.enqueue(builder.target(btn).build());
                // The card background is set directly as a resource, not through Coil.
                cl.setBackgroundResource(R.mipmap.main_relationship_duchong_bg);

                break;
            case 2:
                // The same steps as id 1, with this relation's color and images.
                avatar.setStrokeColor(ColorStateList.valueOf(0xff8b85ff));
                tv.setBackgroundColor(0xff8b85ff);
                tv.setText(name);
                tvDay.setTextColor(0xff8b85ff);
                if (status == 0) {
                    iconRes = R.mipmap.main_relationship_uncheck;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                } else {
                    iconRes = R.mipmap.main_relationship_bestie_check;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                }
                builder.data(iconRes);
                loader.enqueue(builder.target(btn).build());
                cl.setBackgroundResource(R.mipmap.main_relationship_bestie_bg);
                break;
            case 3:
                avatar.setStrokeColor(ColorStateList.valueOf(0xffff9d48));
                tv.setBackgroundColor(0xffff9d48);
                tvDay.setTextColor(0xffff9d48);
                tv.setText(name);
                // Status 0 again uses the shared unchecked icon; ids 3 to 8 set the strip text
                // after the days color, and the order has no effect.
                if (status == 0) {
                    iconRes = R.mipmap.main_relationship_uncheck;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                } else {
                    iconRes = R.mipmap.main_relationship_lianqiao_check;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                }
                builder.data(iconRes);
                loader.enqueue(builder.target(btn).build());
                cl.setBackgroundResource(R.mipmap.main_relationship_lianqiao_bg);
                break;
            case 4:
                avatar.setStrokeColor(ColorStateList.valueOf(0xffc9c426));
                tv.setBackgroundColor(0xffc9c426);
                tvDay.setTextColor(0xffc9c426);
                tv.setText(name);
                if (status == 0) {
                    iconRes = R.mipmap.main_relationship_uncheck;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                } else {
                    iconRes = R.mipmap.main_relationship_ex_check;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                }
                builder.data(iconRes);
                loader.enqueue(builder.target(btn).build());
                cl.setBackgroundResource(R.mipmap.main_relationship_ex_bg);
                break;
            case 5:
                avatar.setStrokeColor(ColorStateList.valueOf(0xff47bbd3));
                tv.setBackgroundColor(0xff47bbd3);
                tvDay.setTextColor(0xff47bbd3);
                tv.setText(name);
                if (status == 0) {
                    iconRes = R.mipmap.main_relationship_uncheck;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                } else {
                    iconRes = R.mipmap.main_relationship_shitu_check;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                }
                // The icon load and background set follow the same pattern in every case.
                builder.data(iconRes);
                loader.enqueue(builder.target(btn).build());
                cl.setBackgroundResource(R.mipmap.main_relationship_shitu_bg);
                break;
            case 6:
                avatar.setStrokeColor(ColorStateList.valueOf(0xff689bf1));
                tv.setBackgroundColor(0xff689bf1);
                tvDay.setTextColor(0xff689bf1);
                tv.setText(name);
                if (status == 0) {
                    iconRes = R.mipmap.main_relationship_uncheck;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                } else {
                    iconRes = R.mipmap.main_relationship_bro_check;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                }
                builder.data(iconRes);
                loader.enqueue(builder.target(btn).build());
                cl.setBackgroundResource(R.mipmap.main_relationship_bro_bg);
                break;
            case 7:
                avatar.setStrokeColor(ColorStateList.valueOf(0xff58be64));
                tv.setBackgroundColor(0xff58be64);
                tvDay.setTextColor(0xff58be64);
                tv.setText(name);
                if (status == 0) {
                    iconRes = R.mipmap.main_relationship_uncheck;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                } else {
                    iconRes = R.mipmap.main_relationship_yiqin_check;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                }
                builder.data(iconRes);
                loader.enqueue(builder.target(btn).build());
                cl.setBackgroundResource(R.mipmap.main_relationship_yiqin_bg);
                break;
            case 8:
                avatar.setStrokeColor(ColorStateList.valueOf(0xffff484b));
                tv.setBackgroundColor(0xffff484b);
                tvDay.setTextColor(0xffff484b);
                tv.setText(name);
                // Id 8 is the last case, so no break is needed.
                if (status == 0) {
                    iconRes = R.mipmap.main_relationship_uncheck;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                } else {
                    iconRes = R.mipmap.main_relationship_love_check;
                    loader = Coil.imageLoader(btn.getContext());
                    builder = new ImageRequest.Builder(btn.getContext());
                }
                builder.data(iconRes);
                loader.enqueue(builder.target(btn).build());
                cl.setBackgroundResource(R.mipmap.main_relationship_love_bg);
        }

        // The check icon gets a fresh listener holding this adapter and the row's current item.
        btn.setOnClickListener(new RelationshipClickListener(this,item));

    }

}
