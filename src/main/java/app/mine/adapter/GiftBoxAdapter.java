/*
 * Binds box configuration items into gift rows of a RecyclerView list. convert takes the views
 * from the holder, queues an asynchronous Coil load of the item's background URL into the image,
 * and writes the name and price. It then gives the left panel one of four drawables chosen by row
 * position. The drawable list is a shared static, so every adapter instance cycles through the
 * same four backgrounds.
 */
package app.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;
import coil.request.ImageRequest;

import java.util.List;

public final class GiftBoxAdapter extends BaseQuickAdapter<ConfigsByCategoryBean.BoxConfig, BaseViewHolder> {
    /**
     * Fixed four-entry list whose size sets the cycle length used in convert.
     */
    public static final List<Integer> backgrounds = CollectionsKt.listOf(new Integer[]{R.drawable.mine_shape_gift_box_bg_1, R.drawable.mine_shape_gift_box_bg_2, R.drawable.mine_shape_gift_box_bg_3, R.drawable.mine_shape_gift_box_bg_4});

    public GiftBoxAdapter() {
        super(R.layout.mine_item_gift, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, ConfigsByCategoryBean.BoxConfig item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ConstraintLayout ll_left = (ConstraintLayout) holder.getView(R.id.ll_left);
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        String background = item.getBackground();
        ImageLoader imageLoader = Coil.imageLoader(iv_img.getContext());
        ImageRequest.Builder data = new ImageRequest.Builder(iv_img.getContext());
        data.data(background);
        data.target(iv_img);
        imageLoader.enqueue(data.build());
        tv_name.setText(item.getName());
        // The price is shown in its plain String.valueOf form, with no currency sign or grouping.
        tv_price.setText(String.valueOf(item.getPrice()));
        // backgrounds cycle with the item position
        ll_left.setBackgroundResource(backgrounds.get(holder.getLayoutPosition() % backgrounds.size()).intValue());
    }
}
