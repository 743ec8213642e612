/*
 * Binds each gift of a box draw result to one cell of the mine_item_box_obtain layout, which
 * BaseQuickAdapter creates per item; the gift image is loaded through Coil's shared image loader
 * while the name and the count are set directly as text.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RaffleBean;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.ArrayList;

import top.symimi.mycy.R;

/**
 * Gift cells of a room box draw result (RaffleResultDialog): the gift's image, name and count.
 */
public final class BoxObtainAdapter extends BaseQuickAdapter<RaffleBean.Gift, BaseViewHolder> {
    public BoxObtainAdapter(ArrayList<RaffleBean.Gift> gifts) {
        super(R.layout.mine_item_box_obtain, gifts);
    }

    @Override
    public final void convert(BaseViewHolder holder, RaffleBean.Gift item) {
        ImageView image = (ImageView) holder.getView(R.id.iv_img);
        ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
        request.data(item.getGift_img());
        request.target(image);
        // The request is only enqueued, so the image may arrive after the name and count below are
        // shown; a count of 3 is shown as "x 3".
        imageLoader.enqueue(request.build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getGift_name());
        ((TextView) holder.getView(R.id.tv_num)).setText("x " + item.getNum());
    }
}
