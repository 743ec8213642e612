/*
 * Shows the images and videos of a moment's detail view as a grid of rounded thumbnails. convert
 * takes a URL string, shows the play overlay when ImageUrlResolver reports a video, loads the
 * image with ImageRadiusConfig supplying the rounding, and passes the view to
 * imageViewTransformer. imageViewTransformer must be assigned before the first bind, or binding
 * throws. Taps on the image view reach the adapter's child-click listener.
 */
package app.square.moments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ImageViewsKt;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.viewer.ImageTransformer;
import app.viewer.ImageUrlResolver;
import top.symimi.mycy.R;

public final class DetailImageAdapter extends BaseQuickAdapter {
    /**
     * 6dp in pixels, read by ImageRadiusConfig each time an image loads.
     */
    public final float cornerRadius;
    /**
     * Must be set from outside before any row is bound.
     */
    public ImageTransformer imageViewTransformer;

    public DetailImageAdapter() {
        super(R.layout.square_recyclerview_detail_item_image, null);
        this.cornerRadius = SizeUtils.dp2px(6.0f);
        addChildClickViewIds(R.id.ivImage);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        String item = (String) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The play overlay is VISIBLE (0) only for video URLs and GONE (8) otherwise.
        holder.getView(R.id.play).setVisibility(ImageUrlResolver.isVideo(item) ? 0 : 8);
        ImageView it = (ImageView) holder.getView(R.id.ivImage);
        it.setVisibility(View.VISIBLE);
        ImageViewsKt.loadImage(it, item, new ImageRadiusConfig(this));
        ImageTransformer imageTransformer = this.imageViewTransformer;
        if (imageTransformer != null) {
            // Keys the transform by the URL's hash code, so equal URLs share a key.
            imageTransformer.transform(item.hashCode(), it);
        } else {
            // Reached when the transformer was never assigned; it throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("imageViewTransformer");
            throw null;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Routes the RecyclerView callback to the typed overload below.
        onViewAttachedToWindow((BaseViewHolder) holder);
    }

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder baseViewHolder) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        super.onViewAttachedToWindow(baseViewHolder);
    }
}
