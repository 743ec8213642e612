/*
 * Lists live room backgrounds with a name, a Coil thumbnail with rounded corners, and a selection
 * marker tied to each item's select flag. Each bind attaches a BgItemClickListener holding this
 * adapter and the bound item. That listener makes the tapped item the only selected one, calls the
 * OnBgSelectListener and redraws every cell.
 */
package app.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomBgBeanItem;

import java.util.ArrayList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import com.blankj.utilcode.util.SizeUtils;
import top.symimi.mycy.R;

public final class LiveBgAdapter extends BaseQuickAdapter<RoomBgBeanItem, BaseViewHolder> {

    public LiveBgAdapter(ArrayList<RoomBgBeanItem> dataList, OnBgSelectListener listener) {
        super(R.layout.room_item_live_bg, dataList);
        this.listener = listener;
    }

    /**
     * Read by BgItemClickListener, which checks it for null before calling onBgSelected.
     */
    public final OnBgSelectListener listener;

    @Override
    public final void convert(BaseViewHolder holder, RoomBgBeanItem item) {
        ImageView img = holder.getView(R.id.iv_img);
        ImageView select = holder.getView(R.id.iv_select_bg);
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getName());
        // Visibility is set in both branches so a recycled cell does not keep the marker of an
        // earlier item.
        if (item.isSelect()) {
            select.setVisibility(View.VISIBLE);
        } else {
            select.setVisibility(View.GONE);
        }
        String url = item.getPath();
        ImageLoader imageLoader = Coil.imageLoader(img.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(img.getContext());
        imageRequestBuilder.data(url);
        imageRequestBuilder.target(img);
        // 12 dp becomes pixels for the current density, e.g. 24 px at density 2, and is used as
        // the radius of all four corners.
        int dp12 = SizeUtils.dp2px(12f);
        imageRequestBuilder.transformations(new RoundedCornersTransformation(dp12, dp12, dp12, dp12));
        imageLoader.enqueue(imageRequestBuilder.build());
        // A new listener is made on every bind so it always refers to the item now in this holder.
        holder.itemView.setOnClickListener(new BgItemClickListener(this, item));
    }

    public interface OnBgSelectListener {
        void onBgSelected(RoomBgBeanItem bg);
    }
}
