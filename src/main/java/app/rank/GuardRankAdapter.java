/*
 * Binds guardian ranking rows, each pairing a sender with a receiver. Both avatars load through
 * the activity's Coil loader, the level badges come from the sender's ranks, and the total gift
 * value is shown formatted. The rank number is the adapter position plus 4, and the two avatars
 * get separate click listeners.
 */
package app.rank;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.ImageLoader;
import coil.Coil;
import kotlin.jvm.internal.Intrinsics;
import app.room.listeners.GiftClickListener;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

public final class GuardRankAdapter extends BaseQuickAdapter<GuardianBean.GuardianBeanItem, BaseViewHolder> {

    public final Activity activity;

    public GuardRankAdapter(FragmentActivity activity, List<GuardianBean.GuardianBeanItem> dataList) {
        super(R.layout.room_item_rank_guard_list, dataList);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, GuardianBean.GuardianBeanItem item) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
        ImageView ivImg = holder.getView(R.id.iv_img);
        // iv_img holds the sender's avatar and iv_img2 holds the receiver's.
        ImageView ivImg2 = holder.getView(R.id.iv_img2);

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

        LevelTextView personalLevelText = holder.getView(R.id.personalLevelText1);
        LevelTextView anchorLevelTextView = holder.getView(R.id.anchorLevelText1);
        GuardianBean.GuardianBeanItem.SenderUserInfo user = item.getSender_user_info();
        // The first setLevel argument is 0 for the personal badge and 1 for the anchor badge. The
        // second is 1 when the matching rank flag is false and 0 when it is true.
        personalLevelText.setLevel(0, !user.getUser_rank_active() ? 1 : 0, user.getUser_level());
        anchorLevelTextView.setLevel(1, !user.getLive_rank_active() ? 1 : 0, user.getLive_level());

        ((TextView) holder.getView(R.id.tv_name)).setText(item.getSender_user_info().getNickname());
        ((TextView) holder.getView(R.id.tv_msg_content)).setText(item.getReceiver_user_info().getNickname());

        TextView tvLast = holder.getView(R.id.tv_last);
        // Clears any compound drawables so a recycled row shows only the number text.
        tvLast.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvLast.setText(StringKt.format2KNumber(item.getGift_total_value()));

        // Clicks on the sender's avatar go to GiftClickListener with code 1.
        ivImg.setOnClickListener(new GiftClickListener(item, 1));
        // Clicks on the receiver's avatar use ActionClickListener code 0, which opens the
        // receiver's profile, or shows a toast when that id is 0.
        ivImg2.setOnClickListener(new ActionClickListener(item, 0));
    }
}
