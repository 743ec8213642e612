/*
 * Binds one achievement-ranking row for each list item, using the
 * room_item_rank_global_achieve_list layout. Each row shows the item's sender: a rank number, two
 * level badges, the avatar, the nickname and the formatted gap to the previous entry. The avatar
 * is loaded asynchronously through Coil, and tapping it runs a SwitchClickListener built from the
 * sender info.
 */
package app.rank.ui2;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.AchievementBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

import app.account.SwitchClickListener;

public final class AchievementRankAdapter extends BaseQuickAdapter {

    /**
     * Used only in convert to get Coil's image loader.
     */
    public final Activity activity;

    public AchievementRankAdapter(FragmentActivity fragmentActivity, List list) {
        super(R.layout.room_item_rank_global_achieve_list, list);
        this.activity = fragmentActivity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // The cast runs before the null checks, so a null item passes the cast and is then
        // rejected by checkNotNullParameter. An object of any other type fails here with
        // ClassCastException.
        AchievementBean.AchievementBeanItem item = (AchievementBean.AchievementBeanItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // After both checks, the row number shown is the absolute adapter position plus 4, so the
        // item at position 0 reads "4" and the item at position 9 reads "13".
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        // Each LevelTextView gets a type (0 for the user level, 1 for the live level), a flag that
        // is 1 when that rank is not active and 0 when it is, and the level value.
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        ((LevelTextView) holder.getView(R.id.personalLevelText1)).setLevel(0, !item.getSender_user_info().getUser_rank_active() ? 1 : 0, item.getSender_user_info().getUser_level());
        ((LevelTextView) holder.getView(R.id.anchorLevelText1)).setLevel(1, !item.getSender_user_info().getLive_rank_active() ? 1 : 0, item.getSender_user_info().getLive_level());
        // Only the converted thumbnail address is requested, not the raw avatar value.
        String avatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(item.getSender_user_info().getAvatar());
        Activity activity = this.activity;
        ImageLoader loader = Coil.imageLoader(activity);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(avatarGifOrJpgThumbnail);
        builder.target(imageView);
        // The request is enqueued rather than run inline, so the default avatar shows while it
        // loads and stays if loading fails. A recycled row also shows it until the new image
        // arrives.
        builder.placeholder(R.mipmap.common_default_avatar);
        builder.error(R.mipmap.common_default_avatar);
        loader.enqueue(builder.build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        ((TextView) holder.getView(R.id.tv_last)).setText(StringKt.format2KNumber(item.getGap_to_pre_one()));
        // The listener is built fresh on every bind, so a recycled row never keeps the previous
        // item's sender.
        imageView.setOnClickListener(new SwitchClickListener(item.getSender_user_info(), 2));
    }
}
