/*
 * Binds footmark list items: each FootMarkBean fills one row of the item layout with its room
 * name, a 100dp thumbnail of its room cover and a click listener built from the bean. The row's
 * decoration, a background image and a stroke color for the frame, is picked by layout position
 * from two parallel tables indexed with the same value. Cover images load asynchronously through
 * Coil's shared loader.
 */
package app.home.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.home.bean.FootMarkBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import top.symimi.mycy.R;

import kotlin.collections.CollectionsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class FootMarkCreateAdapter extends BaseQuickAdapter<FootMarkBean, BaseViewHolder> {
    /**
     * Both tables are indexed with one value, so they must keep the same length; with one entry
     * each, every row gets the same background and a white stroke.
     */
    public static final List<Integer> imageResIds = CollectionsKt.listOf(new Integer[]{R.mipmap.home_footmark_item_bg});
    public static final List<String> colorHexes = CollectionsKt.listOf(new String[]{"#FFFFFF"});

    public FootMarkCreateAdapter(List<FootMarkBean> list) {
        super(R.layout.home_item_footmark_create_item_view, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, FootMarkBean footMarkBean) {
        FootMarkBean footMarkBean2 = footMarkBean;
        baseViewHolder.setText(R.id.tv_title, footMarkBean2.getRoomName());
        int coverId = R.id.iv_cover;
        View view = baseViewHolder.getView(coverId);
        ImageView imageView = (ImageView) view;
        int backgroundId = R.id.iv_bg;
        View view2 = baseViewHolder.getView(backgroundId);
        ImageView imageView2 = (ImageView) view2;
        int frameId = R.id.siv_frame;
        View view3 = baseViewHolder.getView(frameId);
        ShapeableImageView shapeableImageView = (ShapeableImageView) view3;
        // Position modulo table size cycles through the tables; for example, position 5 with size
        // 1 gives index 0.
        int size = baseViewHolder.getLayoutPosition() % imageResIds.size();
        imageView2.setImageResource(imageResIds.get(size).intValue());
        shapeableImageView.setStrokeColor(ColorStateList.valueOf(Color.parseColor(colorHexes.get(size))));
        String imageThumbnail100dp = StringKt.imageThumbnail100dp(footMarkBean2.getRoomCover());
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(imageThumbnail100dp);
        imageLoader.enqueue(imageRequestBuilder.target(imageView).build());
        // Set on every bind so that a recycled row responds for the bean it now shows, not for the
        // one it showed before.
        baseViewHolder.itemView.setOnClickListener(new HomeClickListener(footMarkBean2, 0));
    }
}
