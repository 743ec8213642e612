/*
 * Binds one row of a charm ranking per gift receiver: rank badge, avatar, nickname, a sex-coloured
 * age tag, and the total gift value. The rank comes from the row's absolute adapter position, not
 * from the item. The top three rows swap the number text for a medal image. Each row's click is
 * handed to RoomMiscClickListener with type 1.
 */
package app.rank;

import android.view.View;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.CharmBean;

import java.util.Calendar;
import java.util.List;

import top.symimi.mycy.R;

import kotlin.jvm.internal.Intrinsics;

import app.room.listeners.RoomMiscClickListener;

public final class CharmRankAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public final Activity activity;

    public CharmRankAdapter(FragmentActivity fragmentActivity, List list) {
        super(R.layout.room_item_rank_charm_list, list);
        this.activity = fragmentActivity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(charmBeanItem, "item");
        // The first three positions (0, 1, 2) show the medal image and hide the number. Both
        // branches set both views, because a recycled row may come from the other group.
        if (holder.getAbsoluteAdapterPosition() < 3) {
            ((TextView) holder.getView(R.id.tv_number)).setVisibility(View.INVISIBLE);
            ((ImageView) holder.getView(R.id.iv_number)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(R.id.tv_number)).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.iv_number)).setVisibility(View.INVISIBLE);
        }
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        // Positions 0 to 2 pick the first, second and third medal. Every later position shows its
        // one-based rank as text, so position 5 shows "6".
        if (absoluteAdapterPosition == 0) {
            ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_first);
        } else if (absoluteAdapterPosition == 1) {
            ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_second);
        } else if (absoluteAdapterPosition != 2) {
            ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        } else {
            ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_third);
        }
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        String strAvatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(charmBeanItem.getReceiver_user_info().getAvatar());
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(strAvatarGifOrJpgThumbnail);
        imageLoader.enqueue(imageRequestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        ((TextView) holder.getView(R.id.tv_name)).setText(charmBeanItem.getReceiver_user_info().getNickname());
        TextView textView = (TextView) holder.getView(R.id.tv_sex);
        // A sex value of 1 gets the male background. Any other value, including unset ones, gets
        // the female one.
        textView.setBackgroundResource(charmBeanItem.getReceiver_user_info().getSex() == 1 ? R.mipmap.room_rank_sex_male : R.mipmap.room_rank_sex_female);
        int year = charmBeanItem.getReceiver_user_info().getYear();
        Calendar calendar = Calendar.getInstance();
        // Calendar field 1 is Calendar.YEAR, so the age is the current year minus the birth year.
        // For example, 2000 shows 24 when the current year is 2024; birthdays are ignored.
        textView.setText(String.valueOf(calendar.get(1) - year));
        ((TextView) holder.getView(R.id.tv_time)).setText(StringKt.format2KNumber(charmBeanItem.getGift_total_value()));
        holder.itemView.setOnClickListener(new RoomMiscClickListener(charmBeanItem, 1));
    }
}
