/*
 * Binds redeemed or obtained gift rows. Each row loads the gift image into an ImageView, shows the
 * gift name, and shows the count as "x" followed by the number.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.Redemption;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class RedemptionAdapter extends BaseQuickAdapter<Redemption.Gift, BaseViewHolder> {
    public RedemptionAdapter(ArrayList<Redemption.Gift> arrayList) {
        // Every row inflates room_item_box_obtain_singing, and the list is passed to the base
        // adapter as its data.
        super(R.layout.room_item_box_obtain_singing, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder holder, Redemption.Gift gift) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(gift, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        TextView numView = (TextView) holder.getView(R.id.tv_num);
        String gift_img = gift.getGift_img();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(gift_img);
        builder.target(imageView);
        // Coil loads the image asynchronously and sets it on imageView when the request completes.
        imageLoader.enqueue(builder.build());
        nameView.setText(gift.getGift_name());
        // A num of 3 is shown as "x3".
        numView.setText("x" + gift.getNum());
    }
}
