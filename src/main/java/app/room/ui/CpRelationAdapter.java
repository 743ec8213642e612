/*
 * Binds each CP relation option to a row of the room_item_cp_relation layout through
 * BaseQuickAdapter, loading the relation image with Coil's shared image loader and setting the
 * relation name as text.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.CpConfBean;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

/**
 * Rows of the CP relation picker (RelationSelectSheet): the relation's image and name.
 */
public final class CpRelationAdapter extends BaseQuickAdapter<CpConfBean.CpConfBeanItem, BaseViewHolder> {
    public CpRelationAdapter(List<CpConfBean.CpConfBeanItem> items) {
        super(R.layout.room_item_cp_relation, items);
    }

    @Override
    public final void convert(BaseViewHolder holder, CpConfBean.CpConfBeanItem item) {
        ImageView image = (ImageView) holder.getView(R.id.iv_img);
        ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
        request.data(item.getImg());
        request.target(image);
        // Enqueuing returns at once, so the name on the next line can show before the image has
        // loaded into this row's view.
        imageLoader.enqueue(request.build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
    }
}
