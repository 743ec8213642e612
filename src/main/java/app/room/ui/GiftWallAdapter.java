/*
 * Binds gift wall entries: each row shows the gift image loaded through Coil, the gift name and
 * the received count.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftWallItem;

import java.util.ArrayList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

public final class GiftWallAdapter extends BaseQuickAdapter<GiftWallItem, BaseViewHolder> {
    public GiftWallAdapter(ArrayList<GiftWallItem> dataList) {
        super(R.layout.common_item_gift_wall, dataList);
    }

    @Override
    public final void convert(BaseViewHolder holder, GiftWallItem item) {
        ImageView img = holder.getView(R.id.iv_img);
        TextView name = holder.getView(R.id.tv_name);
        TextView num = holder.getView(R.id.tv_num);
        String url = item.getGiftImg();
        ImageLoader imageLoader = Coil.imageLoader(img.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(img.getContext());
        imageRequestBuilder.data(url);
        imageRequestBuilder.target(img);
        // No corner transformation is set, so the image keeps whatever shape the layout gives it.
        imageLoader.enqueue(imageRequestBuilder.build());
        name.setText(item.getGiftName());
        // The count gets an "x " prefix with a space, e.g. a count of 5 shows as "x 5".
        num.setText("x " + item.getGiftNum());
    }
}
