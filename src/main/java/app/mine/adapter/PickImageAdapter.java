/*
 * Drives an image picker grid where each slot is either the add-image tile or a chosen image with
 * a close button. convert switches visibility between those two layouts, loads the image URL
 * through Coil with 12 dp rounded corners, and stores the item as the row view's tag. When a row
 * is attached to the window, that tag is read back and the image view is registered with
 * ImagePreviewListener under the item id. Child click ids expose taps on the add panel, close
 * button and image.
 */
package app.mine.adapter;

import android.view.View;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ImageUrlEntity;

import app.viewer.ImagePreviewListener;
import com.blankj.utilcode.util.SizeUtils;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.base.AppContext;
import top.symimi.mycy.R;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.WeakHashMap;

public final class PickImageAdapter extends BaseQuickAdapter<ImageUrlEntity, BaseViewHolder> {
    /**
     * Converted once from 12 dp to pixels when the adapter is built and applied to all four
     * corners.
     */
    public final float cornerRadius = SizeUtils.dp2px(12.0f);

    public PickImageAdapter() {
        super(R.layout.mine_recyclerview_item_pick_image, null);
        Context context = AppContext.context;
        Coil.imageLoader(AppContext.Companion.getContext());
        addChildClickViewIds(R.id.addPanel);
        addChildClickViewIds(R.id.close);
        addChildClickViewIds(R.id.ivImage);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void convert(BaseViewHolder holder, ImageUrlEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // an id of -1 marks the "add image" slot
        if (item.getId() == -1) {
            holder.getView(R.id.addPanel).setVisibility(View.VISIBLE);
            holder.getView(R.id.close).setVisibility(View.GONE);
            holder.getView(R.id.ivImage).setVisibility(View.GONE);
            // The add slot loads no image and sets no tag here.
            return;
        }
        holder.getView(R.id.close).setVisibility(View.VISIBLE);
        holder.getView(R.id.addPanel).setVisibility(View.GONE);
        holder.getView(R.id.ivImage).setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) holder.getView(R.id.ivImage);
        imageView.setVisibility(View.VISIBLE);
        String url0 = item.getUrl0();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder data = new ImageRequest.Builder(imageView.getContext());
        data.data(url0);
        data.target(imageView);
        float radius = this.cornerRadius;
        data.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(data.build());
        // onViewAttachedToWindow reads this tag back to find the item id for tracking.
        holder.itemView.setTag(item);
    }

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.ivImage);
        ImageUrlEntity imageUrlEntity = null;
        Object tag = holder.itemView.getTag();
        // Rows whose tag is not an ImageUrlEntity, such as add slots never used for an image, skip
        // tracking.
        if (tag instanceof ImageUrlEntity) {
            imageUrlEntity = (ImageUrlEntity) tag;
        }
        if (imageUrlEntity != null) {
            int id = imageUrlEntity.getId();
            WeakHashMap<ImageView, Long> boundViews = ImagePreviewListener.trackers;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            // Tracking runs on attach rather than in convert, so it is redone each time the row
            // comes back into the window.
            ImagePreviewListener.track(id, imageView);
        }
    }
}
