/*
 * Binds gifts obtained from a box redemption into WishItemView cells. Each cell is put into its
 * DISABLE_BTN state, then given the gift image loaded through Coil, the gift name, and the count
 * in the price text view.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.Redemption;
import com.star.cosmo.room.view.WishItemView;

import java.util.ArrayList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

public final class WishObtainAdapter extends BaseQuickAdapter<Redemption.Gift, BaseViewHolder> {
    public WishObtainAdapter(ArrayList<Redemption.Gift> dataList) {
        super(R.layout.room_item_box_obtain_wish, dataList);
    }

    @Override
    public final void convert(BaseViewHolder holder, Redemption.Gift item) {
        WishItemView wish = holder.getView(R.id.wiv);
        // The state is set on every bind so a recycled cell always shows the disabled-button form.
        wish.setWishState(WishItemView.WishState.DISABLE_BTN);
        String img = item.getGift_img();
        // Count label prefixed with "x".
        String price1 = "x" + item.getNum();
        String name = item.getGift_name();
        ImageView ivGift = wish.ivGift;
        ImageLoader imageLoader = Coil.imageLoader(ivGift.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivGift.getContext());
        imageRequestBuilder.data(img);
        // target returns the builder, so the request is built and enqueued in one chain; no
        // transformation is applied to the image.
        imageLoader.enqueue(imageRequestBuilder.target(ivGift).build());
        wish.tvName.setText(name);
        TextView tvPrice = wish.tvPrice;
        tvPrice.setText(price1);
        // Passing 0 for all four sides removes any start, top, end or bottom drawable from the
        // price view, which here holds only a count such as "x3".
        tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }
}
