/*
 * Binds each gift to a common_item_gift_wall row. The picture loads asynchronously through Coil's
 * shared image loader into iv_img, while the name and count are set directly on their text views.
 */
package relation;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.Gift;

import java.util.ArrayList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

/**
 * The gift-wall row of a personal home page: image, name and count of each gift the user
 * received (the user-centre data's gift wall).
 */
public final class GiftWallAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    public GiftWallAdapter(ArrayList<Gift> dataList) {
        // The given list becomes the adapter's data, so its order is the order of the rows.
        super(R.layout.common_item_gift_wall, dataList);
    }

    @Override
    public final void convert(BaseViewHolder holder, Gift item) {
        ImageView img = holder.getView(R.id.iv_img);
        TextView name = holder.getView(R.id.tv_name);
        TextView num = holder.getView(R.id.tv_num);
        // On a recycled row a new request is enqueued for the same ImageView, and Coil replaces
        // the earlier request on that view.
        ImageLoader imageLoader = Coil.imageLoader(img.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(img.getContext());
        request.data(item.getGiftImg());
        request.target(img);
        imageLoader.enqueue(request.build());
        name.setText(item.getGiftName());
        // The count is shown with an x prefix; a count of 3 reads x3.
        num.setText("x" + item.getGiftNum());
    }
}
