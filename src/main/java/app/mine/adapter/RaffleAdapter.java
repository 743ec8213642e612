/*
 * Lists RaffleBean.Gift items from the list passed at construction, showing each gift's image,
 * name and count. The image is fetched by the shared Coil loader straight into the row's
 * ImageView, with no placeholder.
 */
package app.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.RaffleBean;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.ArrayList;

import top.symimi.mycy.R;

public final class RaffleAdapter extends BaseQuickAdapter<RaffleBean.Gift, BaseViewHolder> {
    public RaffleAdapter(ArrayList<RaffleBean.Gift> arrayList) {
        super(R.layout.mine_item_box_obtain, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, RaffleBean.Gift gift) {
        BaseViewHolder holder = baseViewHolder;
        RaffleBean.Gift item = gift;
        ImageView imgBack = (ImageView) holder.getView(R.id.iv_img);
        TextView title = (TextView) holder.getView(R.id.tv_name);
        TextView content = (TextView) holder.getView(R.id.tv_num);
        String gift_img = item.getGift_img();
        ImageLoader imageLoader = Coil.imageLoader(imgBack.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imgBack.getContext());
        imageRequestBuilder.data(gift_img);
        imageRequestBuilder.target(imgBack);
        // The request is enqueued rather than executed, so binding does not wait for the download.
        imageLoader.enqueue(imageRequestBuilder.build());
        title.setText(item.getGift_name());
        // The count gets an x and a space, so num 2 shows as x 2.
        content.setText("x " + item.getNum());
    }
}
