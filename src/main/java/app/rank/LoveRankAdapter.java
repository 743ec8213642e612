/*
 * Binds gift ranking rows, where each item carries a sender, a receiver, a gift image and a gift
 * time in seconds. A row shows a medal for the first three positions and a number after that,
 * level badges from the sender's ranks, and three images loaded through the activity's Coil
 * loader. It also shows the receiver's nickname after a fixed prefix and a relative time computed
 * from the device clock at bind time. Because that time is worked out only in convert, the text
 * keeps its value until the row is bound again.
 */
package app.rank;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.LoveRankBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import clicks.ItemClickListener;
import coil.ImageLoader;
import coil.Coil;
import kotlin.jvm.internal.Intrinsics;
import app.room.listeners.DialogClickListener;
import app.profile.ProfileMapper;
import coil.request.ImageRequest;
import top.symimi.mycy.R;
import coil.transition.CrossfadeTransition;

/**
 * 礼物榜
 */
public final class LoveRankAdapter extends BaseQuickAdapter<LoveRankBean.LoveRankBeanItem, BaseViewHolder> {

    /**
     * Context passed to Coil.imageLoader on each bind.
     */
    public final Activity activity;

    public LoveRankAdapter(FragmentActivity activity, List<LoveRankBean.LoveRankBeanItem> dataList) {
        super(R.layout.room_item_rank_love_list, dataList);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, LoveRankBean.LoveRankBeanItem item) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Both views are set every time because holders are reused. INVISIBLE hides a view without
        // freeing its space.
        if (holder.getAbsoluteAdapterPosition() < 3) {
            holder.getView(R.id.tv_number).setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_number).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_number).setVisibility(View.INVISIBLE);
        }
        LevelTextView personalLevelText = holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevelTextView = holder.getView(R.id.anchorLevelText1);
        LoveRankBean.LoveRankBeanItem.SenderUserInfo user = item.getSender_user_info();
        // Same badge call pattern as the guardian list: 0 for personal and 1 for anchor, with 1
        // passed as the second argument when the rank flag is false.
        personalLevelText.setLevel(0, !user.getUser_rank_active() ? 1 : 0, user.getUser_level());
        anchorLevelTextView.setLevel(1, !user.getLive_rank_active() ? 1 : 0, user.getLive_level());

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
            // Rows past the top three show the position plus one, so position 7 reads 8.
            default:
                ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        }

        ImageView ivImg = holder.getView(R.id.iv_img);
        ImageView ivImg2 = holder.getView(R.id.iv_img2);
        ImageView ivGift = holder.getView(R.id.iv_gift);
        String url = StringKt.avatarGifOrJpgThumbnail(item.getSender_user_info().getAvatar());
        ImageLoader imageLoader = Coil.imageLoader(activity);
        ImageRequest.Builder builder = new ImageRequest.Builder(ivImg.getContext());
        builder.data(url);
        imageLoader.enqueue(builder.target(ivImg).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());

        String url2 = StringKt.avatarGifOrJpgThumbnail(item.getReceiver_user_info().getAvatar());
        ImageLoader imageLoader2 = Coil.imageLoader(activity);
        ImageRequest.Builder builder2 = new ImageRequest.Builder(ivImg2.getContext());
        builder2.data(url2);
        imageLoader2.enqueue(builder2.target(ivImg2).placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build());

        // Unlike the avatars, the gift image has no placeholder or error image, and it fades in
        // over 100 ms.
        String url3 = StringKt.avatarGifOrJpgThumbnail(item.getGift_img());
        ImageLoader imageLoader3 = Coil.imageLoader(activity);
        ImageRequest.Builder builder3 = new ImageRequest.Builder(ivGift.getContext());
        builder3.data(url3);
        builder3.target(ivGift);
        builder3.transitionFactory(new CrossfadeTransition.Factory(100));
        imageLoader3.enqueue(builder3.build());

        ((TextView) holder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        TextView tvMsgContent = holder.getView(R.id.tv_msg_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        tvMsgContent.setText( "打赏 " + item.getReceiver_user_info().getNickname());


        // The timestamp is in seconds. Casting to long before multiplying by 1000 keeps the
        // product from overflowing int.
        long createTimeInMs = (long)item.getLove_gift_timestamp() * 1000L;
        long currentTimeInMs = System.currentTimeMillis();
        long timeElapsedInMs = currentTimeInMs - createTimeInMs;

        // All four units are truncated from the same elapsed value. For example, 5,400,000 ms
        // gives 5400 s, 90 min, 1 h and 0 days, so the hours branch shows 1.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeElapsedInMs);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeElapsedInMs);
        long hours = TimeUnit.MILLISECONDS.toHours(timeElapsedInMs);
        long days = TimeUnit.MILLISECONDS.toDays(timeElapsedInMs);
        String timeDescription;
        // Branches go from the smallest unit up and the first match wins. An elapsed time that is
        // negative, because the timestamp is ahead of the device clock, also lands here with a
        // negative count.
        if (seconds < 60) {
            timeDescription = ProfileMapper.longToStringBuilder(seconds).append(" 秒前").toString();
        } else if (minutes < 60) {
            timeDescription = ProfileMapper.longToStringBuilder(minutes).append(" 分钟前").toString();
        } else if (hours < 24) {
            timeDescription = ProfileMapper.longToStringBuilder(hours).append(" 小时前").toString();
        } else if (days < 7) {
            timeDescription = ProfileMapper.longToStringBuilder(days).append(" 天前").toString();
        } else if (days < 30) {
            // Weeks are days/7 truncated, so 20 days shows 2.
            long weeks = days/7;
            timeDescription = ProfileMapper.longToStringBuilder(weeks).append(" 星期前").toString();
        } else if (days < 365) {
            // Months use 30-day blocks, so 100 days gives 3 and 364 days gives 12; the year branch
            // starts at 365.
            long months = days/30;
            timeDescription = ProfileMapper.longToStringBuilder(months).append(" 月前").toString();
        } else {
            // Years use 365-day blocks, so 800 days reads 2.
            long years = days/365;
            timeDescription = ProfileMapper.longToStringBuilder(years).append(" 年前").toString();
        }
        tvTime.setText(timeDescription);

        // The sender's avatar uses DialogClickListener and the receiver's uses ItemClickListener,
        // both built with this item and code 2.
        ivImg.setOnClickListener(new DialogClickListener(item, 2));
        ivImg2.setOnClickListener(new ItemClickListener(item, 2));
    }
}
