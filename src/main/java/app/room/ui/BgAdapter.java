/*
 * Shows room background choices as a list of cells, each with a name, a rounded thumbnail loaded
 * through Coil, and a marker shown only when the item's select flag is set. Each bind gives the
 * cell a BgClickListener holding this adapter and the bound item. That listener clears every flag,
 * sets the tapped one, reports it through the BgSelectListener and redraws the list. The flags
 * stored in the items are the only selection state, and convert reads them back on every bind.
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
import com.star.cosmo.room.bean.RoomBgBeanItem;
import top.symimi.mycy.R;

public final class BgAdapter extends BaseQuickAdapter<RoomBgBeanItem, BaseViewHolder> {

    public BgAdapter(ArrayList<RoomBgBeanItem> dataList, BgSelectListener listener) {
        super(R.layout.room_item_live_bg, dataList);
        this.listener = listener;
    }

    /**
     * Read by BgClickListener, which skips the callback when this is null.
     */
    public final BgSelectListener listener;

    @Override
    public final void convert(BaseViewHolder holder, RoomBgBeanItem item) {
        ImageView img = holder.getView(R.id.iv_img);
        ImageView select = holder.getView(R.id.iv_select_bg);
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getName());
        // Both branches set visibility because a recycled holder would otherwise keep the marker
        // state of the item it showed before.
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
        // The 12 dp radius is turned into pixels for the screen density, e.g. 36 px at density 3,
        // and used for all four corners.
        int dp12 = SizeUtils.dp2px(12f);
        imageRequestBuilder.transformations(new RoundedCornersTransformation(dp12, dp12, dp12, dp12));
        imageLoader.enqueue(imageRequestBuilder.build());
        holder.itemView.setOnClickListener(new BgClickListener(this, item));
    }

    public interface BgSelectListener {
        void onBgSelected(RoomBgBeanItem bg);
    }
}
