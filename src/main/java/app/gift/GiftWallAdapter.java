/*
 * Binds each gift wall item into a list row. It loads the gift image, grayscale when the count is
 * not positive, tags the image with the item, sets the name, and switches between the not-received
 * view and the count views. Load more is supported, and GiftWallLoadMoreListener uses it to fetch
 * further pages.
 */
package app.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.main.bean.GiftWallItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;
import top.symimi.mycy.R;

public final class GiftWallAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public GiftWallAdapter() {
        // Starts with null data; rows appear once items are added.
        super(R.layout.mine_gift_wall_recyclerview_item, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder holder, Object obj) {
        GiftWallItem item = (GiftWallItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.goods);
        ImageViewsKt.loadImage(imageView, item.getGiftImg(), new GiftImageLoadCallback(item));
        // The item is stored on the image view under view_common, so code that holds only the view
        // can read the item back.
        imageView.setTag(R.id.view_common, item);
        ((TextView) holder.getView(R.id.goodsName)).setText(item.getName());
        // Same test as the grayscale rule: num 0 shows cc_root and hides the count, while num 3
        // hides cc_root and shows x3.
        if (item.getNum() <= 0) {
            holder.getView(R.id.cc_root).setVisibility(View.VISIBLE);
            holder.getView(R.id.goodsReceipt).setVisibility(View.GONE);
            holder.getView(R.id.ll_num).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.cc_root).setVisibility(View.GONE);
            holder.getView(R.id.ll_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.goodsReceipt).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.goodsReceipt)).setText("x" + item.getNum());
        }
    }
}
