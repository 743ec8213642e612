/*
 * Binds each banned user to one row of a paged, load-more list: the avatar thumbnail is loaded
 * with Coil, then the nickname, a formatted join time and, while the ban is still running, the
 * time left. The ban end is compared with the device clock in seconds. An expired ban hides the
 * remaining-time view and returns early. Otherwise the seconds are split into days, hours and
 * minutes for display.
 */
package app.rank;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.OnlineUserBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import top.symimi.mycy.R;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class BanListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {

    public final Activity activity;

    /**
     * The list passed in becomes the adapter's data. The activity is kept only to get Coil's image
     * loader in convert.
     */
    public BanListAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(R.layout.room_item_ban, arrayList);
        this.activity = fragmentActivity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        OnlineUserBean.User user = (OnlineUserBean.User) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(user, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        TextView textView2 = (TextView) holder.getView(R.id.tv_time);
        TextView tv_time_remain = (TextView) holder.getView(R.id.tv_time_remain);
        // The placeholder and error image are both the default avatar, so a missing or failing
        // avatar URL still fills the view.
        String strAvatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(user.getAvatar());
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(strAvatarGifOrJpgThumbnail);
        imageLoader.enqueue(imageRequestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        textView.setText(user.getNickname());
        // join_time is in epoch seconds, so it is scaled by 1000 to get the milliseconds Date
        // expects.
        Date date = new Date(user.getJoin_time() * 1000L);
        // The pattern depends on elapsed time, not calendar day: 86,400,000 ms or more since
        // joining uses the full date pattern, and anything under that uses the "today" pattern.
        String str = (new Date().getTime() - date.getTime()) / 86400000 >= 1 ? "yyyy年MM月dd日 HH时mm分ss秒" : "今天 HH时mm分ss秒";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str);
        String strFormat = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "sdf.format(date)");
        textView2.setText(strFormat);
        // Both values are in epoch seconds, so the difference is the ban time left in seconds. A
        // banned_until of 0 gives a negative value and takes the hide branch.
        long current = System.currentTimeMillis() / 1000;
        long bannedUntil = user.getBanned_until();
        long remainSeconds = bannedUntil - current;
        // Expired or absent bans hide the remaining-time text. Because rows are recycled, the
        // other branch makes it visible again.
        if (remainSeconds <= 0) {
            ViewUtils.setVisible(tv_time_remain, false);
            return;
        }
        // Worked example: 93,784 s gives 1,563 total minutes and 26 total hours, so 1 day, 2 hours
        // and 3 minutes, shown as "剩余 1 天 2 小时 3 分".
        long base60 = 60;
        long totalMinutes = remainSeconds / base60;
        long totalHours = totalMinutes / base60;
        long hoursPerDay = 24;
        long days = totalHours / hoursPerDay;
        long hours = totalHours % hoursPerDay;
        long minutes = totalMinutes % base60;
        StringBuilder sb2 = new StringBuilder();
        // With at least one day left, hours are always shown, even when zero. Under a day, hours
        // appear only if nonzero, so 125 s shows just "剩余 2 分". Minutes are always appended.
        if (days > 0) {
            sb2.append("剩余 ");
            sb2.append(days);
            sb2.append(" 天 ");
            sb2.append(hours);
            sb2.append(" 小时 ");
        } else {
            sb2.append("剩余 ");
            if (hours > 0) {
                sb2.append(hours);
                sb2.append(" 小时 ");
            }
        }
        sb2.append(minutes);
        sb2.append(" 分");
        // A recycled row may have been hidden by an expired ban, so visibility is restored before
        // the text is set.
        ViewUtils.setVisible(tv_time_remain, true);
        tv_time_remain.setText(sb2.toString());
    }
}
