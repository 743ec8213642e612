/*
 * Shows the wish list of gifts, each with its image (rounded corners, loaded through Coil), name,
 * count and a selection marker. Items are added through the addData overload, which then calls
 * onWishAdded. A tap on a row goes to WishClickListener, which removes that item and calls
 * onWishRemoved. The listener field is the callback shared by both paths.
 */
package app.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import java.util.ArrayList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import com.blankj.utilcode.util.SizeUtils;
import room.create.WishBgCallback;
import top.symimi.mycy.R;

public final class WishAdapter extends BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder> {
    public WishAdapter(ArrayList<GiftListBean.GiftListBeanItem> dataList, WishBgCallback listener) {
        super(R.layout.room_item_wish, dataList);
        this.listener = listener;
    }

    /**
     * Appends one gift through the base adapter and then calls onWishAdded; with a null listener
     * only the append happens.
     */
    public final void addData(GiftListBean.GiftListBeanItem data) {
        super.addData(data);
        if (listener != null) {
            getItemCount();
            listener.onWishAdded();
        }
    }

    /**
     * Callback given to the constructor; both addData and WishClickListener check it for null
     * before calling it.
     */
    public final WishListener listener;

    @Override
    public final void convert(BaseViewHolder holder, GiftListBean.GiftListBeanItem item) {
        ImageView img = holder.getView(R.id.iv_img);
        ImageView select = holder.getView(R.id.iv_select_bg);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNum = holder.getView(R.id.tv_num);
        // The count gets an "x" prefix with no space, e.g. 2 shows as "x2".
        tvNum.setText("x" + item.getNum());
        // A null gift gives a null name here and a null image URL below.
        tvName.setText(item.getGift() != null ? item.getGift().getName() : null);
        // The marker follows the item's select flag; both branches set it so a recycled row is
        // reset.
        if (item.isSelect()) {
            select.setVisibility(View.VISIBLE);
        } else {
            select.setVisibility(View.GONE);
        }
        String url = item.getGift() != null ? item.getGift().getGift_img() : null;
        ImageLoader imageLoader = Coil.imageLoader(img.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(img.getContext());
        imageRequestBuilder.data(url);
        imageRequestBuilder.target(img);
        int dp12 = SizeUtils.dp2px(12f);
        imageRequestBuilder.transformations(new RoundedCornersTransformation(dp12, dp12, dp12, dp12));
        imageLoader.enqueue(imageRequestBuilder.build());
        // A tap on a row removes the item rather than toggling its select flag.
        holder.itemView.setOnClickListener(new WishClickListener(this, item));
    }

    public interface WishListener {
        void onWishAdded();
        void onWishRemoved();
    }
}
