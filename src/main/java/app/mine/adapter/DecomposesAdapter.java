/*
 * Shows DecomposesBean.Gift items from the list given at construction, with each row showing the
 * gift image, name, count and price.
 */
package app.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.DecomposesBean;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.ArrayList;

import top.symimi.mycy.R;

public final class DecomposesAdapter extends BaseQuickAdapter<DecomposesBean.Gift, BaseViewHolder> {
    public DecomposesAdapter(ArrayList arrayList) {
        super(R.layout.mine_item_box_decomposes, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder holder, DecomposesBean.Gift item) {
        ImageView imgBack = (ImageView) holder.getView(R.id.iv_img);
        TextView title = (TextView) holder.getView(R.id.tv_name);
        TextView content = (TextView) holder.getView(R.id.tv_num);
        TextView price = (TextView) holder.getView(R.id.tv_price);
        String gift_img = item.getGift_img();
        // The request is enqueued on the shared Coil loader with the ImageView as target. The
        // image appears when loading finishes, and no placeholder or error image is set.
        ImageLoader imageLoader = Coil.imageLoader(imgBack.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imgBack.getContext());
        imageRequestBuilder.data(gift_img);
        imageRequestBuilder.target(imgBack);
        imageLoader.enqueue(imageRequestBuilder.build());
        title.setText(item.getGift_name());
        // The count is prefixed with x, so num 3 shows as x3; the price is printed as
        // String.valueOf of its value.
        content.setText("x" + item.getNum());
        price.setText(String.valueOf(item.getGift_price()));
    }
}
