/*
 * Binds one guard-ranking row that shows a pair of users, using the
 * room_item_rank_global_guard_list layout. The sender fills the level badges, the first avatar and
 * the name line. The receiver fills the second avatar and the message line. The trailing text
 * shows the gift total instead of a gap. Two separate Coil requests load the avatars, and each
 * avatar gets its own click listener: the receiver's opens through RankClickListener kind 0.
 */
package app.rank.ui2;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

import app.account.SettingsClickListener;

public final class GuardRankAdapter extends BaseQuickAdapter {

    /**
     * Used only to obtain Coil's image loader for both avatar requests.
     */
    public final Activity activity;

    public GuardRankAdapter(FragmentActivity fragmentActivity, List list) {
        super(R.layout.room_item_rank_global_guard_list, list);
        this.activity = fragmentActivity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // The cast comes before the null checks, so null reaches checkNotNullParameter and other
        // types throw ClassCastException.
        GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The displayed number is the absolute adapter position plus 4, so the first item reads
        // "4".
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        // iv_img holds the sender avatar and iv_img2 the receiver avatar, matching the click
        // listeners attached at the end.
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_img2);
        ((LevelTextView) holder.getView(R.id.personalLevelText1)).setLevel(0, !item.getSender_user_info().getUser_rank_active() ? 1 : 0, item.getSender_user_info().getUser_level());
        ((LevelTextView) holder.getView(R.id.anchorLevelText1)).setLevel(1, !item.getSender_user_info().getLive_rank_active() ? 1 : 0, item.getSender_user_info().getLive_level());
        // Both requests use the default avatar as placeholder and error image, so a missing or
        // failed avatar for either user shows the same fallback.
        String avatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(item.getSender_user_info().getAvatar());
        Activity activity = this.activity;
        ImageLoader loader = Coil.imageLoader(activity);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(avatarGifOrJpgThumbnail);
        builder.target(imageView);
        builder.placeholder(R.mipmap.common_default_avatar);
        builder.error(R.mipmap.common_default_avatar);
        loader.enqueue(builder.build());
        String avatarGifOrJpgThumbnail2 = StringKt.avatarGifOrJpgThumbnail(item.getReceiver_user_info().getAvatar());
        // Coil.imageLoader returns the same shared loader for the same context, so this second
        // lookup reuses the first loader.
        ImageLoader loader2 = Coil.imageLoader(activity);
        ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
        builder2.data(avatarGifOrJpgThumbnail2);
        builder2.target(imageView2);
        builder2.placeholder(R.mipmap.common_default_avatar);
        builder2.error(R.mipmap.common_default_avatar);
        loader2.enqueue(builder2.build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        ((TextView) holder.getView(R.id.tv_msg_content)).setText(item.getReceiver_user_info().getNickname());
        TextView textView = (TextView) holder.getView(R.id.tv_last);
        // The value shown is the total gift value, not the gap used by the other ranking rows.
        textView.setText(StringKt.format2KNumber(item.getGift_total_value()));
        // Clears every compound drawable on tv_last, so the value appears as bare text whatever
        // icons the layout declares.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        imageView.setOnClickListener(new SettingsClickListener(item, 1));
        // Kind 0 makes RankClickListener open the receiver's personal home page, or show a toast
        // when the receiver's user id is 0.
        imageView2.setOnClickListener(new RankClickListener(item, 0));
    }
}
