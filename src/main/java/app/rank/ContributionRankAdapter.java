/*
 * Binds one contribution ranking row per list item. The position decides whether a medal image or
 * a numeric rank is shown, and the sender's avatar, nickname, sex badge, age and total gift value
 * fill the rest. Avatars load through the Coil loader of the stored activity, with the default
 * avatar as both placeholder and error image.
 */
package app.rank;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.ContributionBean;

import java.util.Calendar;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.ImageLoader;
import coil.Coil;
import kotlin.jvm.internal.Intrinsics;
import app.room.listeners.RoomSettingsClickListener;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

/**
 * 贡献榜
 */
public final class ContributionRankAdapter extends BaseQuickAdapter<ContributionBean.ContributionBeanItem, BaseViewHolder> {

    /**
     * Supplies the Coil image loader used for each row's avatar.
     */
    public final Activity activity;

    public ContributionRankAdapter(FragmentActivity activity, List<ContributionBean.ContributionBeanItem> dataList) {
        super(R.layout.room_item_rank_contribute_list, dataList);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, ContributionBean.ContributionBeanItem item) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Both views are set on every bind because recycled holders keep the visibility of the row
        // they last showed. INVISIBLE keeps the hidden view's space, so the layout does not shift.
        if (holder.getAbsoluteAdapterPosition() < 3) {
            holder.getView(R.id.tv_number).setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_number).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_number).setVisibility(View.INVISIBLE);
        }
        switch (holder.getAbsoluteAdapterPosition()) {
            case 0:
                ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_first);
                break;
            case 1:
                ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_second);
                break;
            case 2:
                ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_third);
                break;
            // From the fourth row on, the text shows the 1-based rank, so position 3 displays 4.
            default:
                ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        }


        ImageView ivImg = holder.getView(R.id.iv_img);
        // The avatar address passes through avatarGifOrJpgThumbnail before loading.
        String url = StringKt.avatarGifOrJpgThumbnail(item.getSender_user_info().getAvatar());
        ImageLoader imageLoader = Coil.imageLoader(activity);
        ImageRequest.Builder builder = new ImageRequest.Builder(ivImg.getContext());
        builder.data(url);
        imageLoader.enqueue(builder.target(ivImg).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());

        TextView tvAge = holder.getView(R.id.tv_sex);
        int sex = item.getSender_user_info().getSex();
        // A sex value of 1 picks the male badge, and every other value, including 0, shows the
        // female one.
        tvAge.setBackgroundResource(sex == 1 ? R.mipmap.room_rank_sex_male : R.mipmap.room_rank_sex_female);
        int year = item.getSender_user_info().getYear();
        Calendar calendar = Calendar.getInstance();
        // Calendar field 1 is Calendar.YEAR, so the badge text is the current year minus the
        // sender's year value, with no adjustment for month or day.
        tvAge.setText(String.valueOf(calendar.get(1) - year));
        ((TextView) holder.getView(R.id.tv_time)).setText(StringKt.format2KNumber(item.getGift_total_value()));
        // Each bind replaces the row's click listener with one built from this item and action
        // code 2.
        holder.itemView.setOnClickListener(new RoomSettingsClickListener(item, 2));
    }
}
