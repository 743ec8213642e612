/*
 * Binds one love-ranking row, showing who gave which gift to whom and how long ago. Unlike the
 * other ranking adapters, it numbers rows from 1: the first three positions show a medal image,
 * and the rest show the number as text. Each row starts three Coil requests (sender avatar,
 * receiver avatar, gift image) and attaches click listeners to both avatars. The gift time, in
 * seconds, is turned into a coarse relative-age label using the current clock.
 */
package app.rank.ui2;

import android.view.View;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.LoveRankBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import app.profile.ProfileMapper;

import relation.ActionClickListener;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

import clicks.ItemClickListener;

public final class LoveRankAdapter extends BaseQuickAdapter {

    /**
     * Used only to get Coil's image loader for the three requests in convert.
     */
    public final Activity activity;

    public LoveRankAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(R.layout.room_item_rank_global_love_list, arrayList);
        this.activity = fragmentActivity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // A null item passes the cast and is caught by the following check; any other type throws
        // ClassCastException.
        LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both views are set in each branch because ViewHolders are recycled. Without that, a
        // reused top-three row could keep the medal visible over a text number. INVISIBLE keeps
        // the hidden view's space, so row layout does not shift.
        if (holder.getAbsoluteAdapterPosition() < 3) {
            holder.getView(R.id.tv_number).setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_number).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_number).setVisibility(View.INVISIBLE);
        }
        // Positions 0, 1 and 2 pick the first, second and third medal images. Any other position
        // writes position plus 1, so position 3 shows "4" and position 9 shows "10".
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        if (absoluteAdapterPosition != 0) {
            if (absoluteAdapterPosition != 1) {
                if (absoluteAdapterPosition != 2) {
                    ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
                } else {
                    ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_third);
                }
            } else {
                ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_second);
            }
        } else {
            ((ImageView) holder.getView(R.id.iv_number)).setImageResource(R.mipmap.room_rank_common_first);
        }
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_img2);
        ImageView imageView3 = (ImageView) holder.getView(R.id.iv_gift);
        // The sender avatar is requested with the default avatar as placeholder and error image.
        String avatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(item.getSender_user_info().getAvatar());
        Activity activity = this.activity;
        ImageLoader loader = Coil.imageLoader(activity);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(avatarGifOrJpgThumbnail);
        builder.target(imageView);
        builder.placeholder(R.mipmap.common_default_avatar);
        builder.error(R.mipmap.common_default_avatar);
        loader.enqueue(builder.build());
        imageView.setOnClickListener(new ActionClickListener(item, 1));
        ((LevelTextView) holder.getView(R.id.personalLevelText1)).setLevel(0, !item.getSender_user_info().getUser_rank_active() ? 1 : 0, item.getSender_user_info().getUser_level());
        ((LevelTextView) holder.getView(R.id.anchorLevelText1)).setLevel(1, !item.getSender_user_info().getLive_rank_active() ? 1 : 0, item.getSender_user_info().getLive_level());
        // The receiver avatar request mirrors the sender's, targeting iv_img2.
        String avatarGifOrJpgThumbnail2 = StringKt.avatarGifOrJpgThumbnail(item.getReceiver_user_info().getAvatar());
        ImageLoader loader2 = Coil.imageLoader(activity);
        ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
        builder2.data(avatarGifOrJpgThumbnail2);
        builder2.target(imageView2);
        builder2.placeholder(R.mipmap.common_default_avatar);
        builder2.error(R.mipmap.common_default_avatar);
        loader2.enqueue(builder2.build());
        imageView2.setOnClickListener(new ItemClickListener(item, 2));
        // The gift image request sets no placeholder or error image. While it loads, or after a
        // failure, the view shows whatever drawable it already holds, which on a recycled row can
        // be the previous row's gift.
        String gift_img = item.getGift_img();
        ImageLoader loader3 = Coil.imageLoader(activity);
        ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView3.getContext());
        builder3.data(gift_img);
        builder3.target(imageView3);
        loader3.enqueue(builder3.build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        TextView textView = (TextView) holder.getView(R.id.tv_msg_content);
        TextView textView2 = (TextView) holder.getView(R.id.tv_time);
        // The receiver's nickname is prefixed with a fixed label, so the line reads as the sender
        // giving to that receiver.
        textView.setText("打赏 " + item.getReceiver_user_info().getNickname());
        // The timestamp is in seconds. Casting to long before multiplying by 1000 avoids int
        // overflow, which would occur for any timestamp above about 2.1 million seconds.
        long loveTimeMillis = (long) item.getLove_gift_timestamp() * 1000;
        long currentTimeMillis = System.currentTimeMillis() - loveTimeMillis;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // All four units truncate the same elapsed millisecond count, so a 90,500 ms age gives 90
        // seconds, 1 minute, 0 hours and 0 days.
        long seconds = timeUnit.toSeconds(currentTimeMillis);
        long minutes = timeUnit.toMinutes(currentTimeMillis);
        long hours = timeUnit.toHours(currentTimeMillis);
        long days = timeUnit.toDays(currentTimeMillis);
        // The first unit below its limit wins. For example, 90 seconds fails the seconds test, and
        // 1 minute passes the minutes test, so the label reads 1 plus the minutes suffix.
        if (seconds < 60) {
            textView2.setText(ProfileMapper.longToStringBuilder(seconds).append(" 秒前").toString());
        } else if (minutes < 60) {
            textView2.setText(ProfileMapper.longToStringBuilder(minutes).append(" 分钟前").toString());
        } else if (hours < 24) {
            textView2.setText(ProfileMapper.longToStringBuilder(hours).append(" 小时前").toString());
        } else if (days < 7) {
            textView2.setText(ProfileMapper.longToStringBuilder(days).append(" 天前").toString());
        } else if (days < 30) {
            // From 7 to 29 days the label counts whole weeks: 20 days gives 20 / 7 = 2.
            textView2.setText(ProfileMapper.longToStringBuilder(days / 7).append(" 星期前").toString());
        } else if (days < 365) {
            // Months are fixed 30-day blocks: 45 days gives 1 and 364 days gives 12.
            textView2.setText(ProfileMapper.longToStringBuilder(days / 30).append(" 月前").toString());
        } else {
            // From 365 days on, whole 365-day years are shown, so 800 days gives 2.
            textView2.setText(ProfileMapper.longToStringBuilder(days / 365).append(" 年前").toString());
        }
    }
}
