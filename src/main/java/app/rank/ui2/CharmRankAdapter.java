/*
 * Binds one charm-ranking row for each list item, using the room_item_rank_global_charm_list
 * layout. Unlike the achievement and guard rows, every shown field comes from the item's receiver
 * user info: the rank number, two level badges, the avatar, the nickname and the formatted gap to
 * the previous entry. The avatar is loaded asynchronously with Coil, and tapping it runs a
 * MultiClickListener that receives the whole item.
 */
package app.rank.ui2;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.CharmBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import app.profile.MultiClickListener;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

public final class CharmRankAdapter extends BaseQuickAdapter {

    /**
     * Kept only so convert can get Coil's image loader.
     */
    public final Activity activity;

    public CharmRankAdapter(FragmentActivity fragmentActivity, List list) {
        super(R.layout.room_item_rank_global_charm_list, list);
        this.activity = fragmentActivity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // A null item passes this cast and is stopped by the check below; a wrong element type
        // throws ClassCastException here.
        CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The number text set next is the absolute adapter position plus 4, so position 0 shows
        // "4".
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        ((LevelTextView) holder.getView(R.id.personalLevelText1)).setLevel(0, !item.getReceiver_user_info().getUser_rank_active() ? 1 : 0, item.getReceiver_user_info().getUser_level());
        ((LevelTextView) holder.getView(R.id.anchorLevelText1)).setLevel(1, !item.getReceiver_user_info().getLive_rank_active() ? 1 : 0, item.getReceiver_user_info().getLive_level());
        // The avatar and both level badges use the receiver, not the sender, because this list
        // ranks the recipients.
        String avatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(item.getReceiver_user_info().getAvatar());
        Activity activity = this.activity;
        ImageLoader loader = Coil.imageLoader(activity);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(avatarGifOrJpgThumbnail);
        builder.target(imageView);
        // Placeholder and error use the same default avatar, so a failed or pending load looks the
        // same to the user.
        builder.placeholder(R.mipmap.common_default_avatar);
        builder.error(R.mipmap.common_default_avatar);
        loader.enqueue(builder.build());
        // The listener receives the whole item with mode 1 rather than just the user info. It is
        // reattached on every bind, so recycled rows stay in step with their data.
        imageView.setOnClickListener(new MultiClickListener(item, 1));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getReceiver_user_info().getNickname());
        ((TextView) holder.getView(R.id.tv_last)).setText(StringKt.format2KNumber(item.getGap_to_pre_one()));
    }
}
