/*
 * Binds a contribution ranking list: each row shows a rank, the user's avatar and nickname, and
 * the score. The rank comes from the holder's absolute adapter position, not from the item. The
 * first three rows get a medal image, and later rows get a numeric label. Every image, both medals
 * and avatars, is loaded through Coil's shared image loader.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ContributeList;

import java.util.ArrayList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import top.symimi.mycy.R;
import views.ViewUtils;

public final class ScoreRankAdapter extends BaseQuickAdapter<ContributeList.Contribute, BaseViewHolder> {
    public ScoreRankAdapter(ArrayList<ContributeList.Contribute> dataList) {
        super(R.layout.room_item_user_score, dataList);
    }

    @Override
    public final void convert(BaseViewHolder holder, ContributeList.Contribute item) {
        ImageView rank = holder.getView(R.id.iv_rank);
        ImageView avatar = holder.getView(R.id.iv_avatar);
        TextView tvRank = holder.getView(R.id.tv_rank);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvValue = holder.getView(R.id.tv_value);
        // Each of the first three positions loads its own mipmap medal; every branch sets the
        // visibility of both rank views because holders are recycled across positions.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            // Coil accepts a drawable resource id as request data, so the medal is boxed as an
            // Integer.
            Integer valueOf = Integer.valueOf(R.mipmap.room_score_1);
            ImageLoader imageLoader = Coil.imageLoader(rank.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(rank.getContext());
            imageRequestBuilder.data(valueOf);
            imageRequestBuilder.target(rank);
            imageLoader.enqueue(imageRequestBuilder.build());
            ViewUtils.setVisible(rank, true);
            ViewUtils.setVisible(tvRank, false);
        }
        if (holder.getAbsoluteAdapterPosition() == 1) {
            Integer valueOf = Integer.valueOf(R.mipmap.room_score_2);
            ImageLoader imageLoader = Coil.imageLoader(rank.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(rank.getContext());
            imageRequestBuilder.data(valueOf);
            imageRequestBuilder.target(rank);
            imageLoader.enqueue(imageRequestBuilder.build());
            ViewUtils.setVisible(tvRank, false);
            ViewUtils.setVisible(rank, true);
        }
        if (holder.getAbsoluteAdapterPosition() == 2) {
            Integer valueOf = Integer.valueOf(R.mipmap.room_score_3);
            ImageLoader imageLoader = Coil.imageLoader(rank.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(rank.getContext());
            imageRequestBuilder.data(valueOf);
            imageRequestBuilder.target(rank);
            imageLoader.enqueue(imageRequestBuilder.build());
            ViewUtils.setVisible(tvRank, false);
            ViewUtils.setVisible(rank, true);
        }
        // From the fourth row on the medal is hidden and the rank is shown 1-based, e.g. position
        // 3 shows "4" and position 9 shows "10".
        if (holder.getAbsoluteAdapterPosition() > 2) {
            ViewUtils.setVisible(rank, false);
            ViewUtils.setVisible(tvRank, true);
            tvRank.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        }
        // The avatar and nickname come from the nested user info object, which is read without a
        // null check.
        String img = item.getUser_info().getAvatar();
        ImageLoader imageLoader = Coil.imageLoader(avatar.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(avatar.getContext());
        imageRequestBuilder.data(img);
        imageRequestBuilder.target(avatar);
        imageLoader.enqueue(imageRequestBuilder.build());
        tvName.setText(item.getUser_info().getNickname());
        // The score is converted with String.valueOf, so it is shown as-is with no grouping or
        // formatting.
        tvValue.setText(String.valueOf(item.getScore()));
    }
}
