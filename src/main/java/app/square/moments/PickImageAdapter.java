/*
 * Backs the image-picker grid: a list of MediaSourceData entries that may end with one footer
 * entry acting as the add-image slot. addImages removes an existing footer, trims the incoming
 * list when the total would pass 9, and appends it. convert shows the add icon for the footer and
 * a rounded thumbnail for real media, hooks the close button to RemoveImageClick, and stores the
 * item in the row's tag. When a row is attached, that tag is read back to register the image view
 * with ImagePreviewListener under the item's id.
 */
package app.square.moments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.SizeUtils;
import util.ImageTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.base.AppContext.AppContextHolder;
import views.ViewUtils;
import app.viewer.ImagePreviewListener;
import top.symimi.mycy.R;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.collections.CollectionsKt;

import java.util.WeakHashMap;
import java.util.List;

public final class PickImageAdapter extends BaseQuickAdapter {
    /**
     * 6dp in pixels, applied to all four corners of real thumbnails.
     */
    public final float cornerRadius;
    public final ImageLoader imageLoader;

    public PickImageAdapter() {
        super(R.layout.square_recyclerview_item_pick_image, null);
        this.cornerRadius = SizeUtils.dp2px(6.0f);
        Context appContext = AppContextHolder.get();
        // One loader taken from the application context and reused for every thumbnail request.
        this.imageLoader = Coil.imageLoader(AppContextHolder.Companion.get());
    }

    /**
     * The list must be mutable, since its last element can be removed; RemoveImageClick passes a
     * toMutableList copy for this reason.
     */
    public final void addImages(List<MediaSourceData> newImages) {
        boolean isEmpty;
        List<MediaSourceData> list = newImages;
        int removeIndex = getData().size();
        int dataCount = getData().size();
        boolean z = false;
        // The flag is true when the grid already holds at least one item, so last() below is never
        // called on an empty list.
        if (1 <= dataCount) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        // drop the trailing "add image" footer before appending
        if (isEmpty) {
            // The footer is only removed when it is the last item.
            if (((MediaSourceData) CollectionsKt.last(getData())).isFootView) {
                z = true;
            }
            if (z) {
                removeIndex--;
                removeAt(removeIndex);
            }
        }
        // When the new total passes 9, the incoming list loses its last item before being added.
        if (getData().size() + list.size() > 9) {
            kotlin.collections.CollectionsKt.removeLast(list);
        }
        // Only one element is ever dropped: 7 images plus footer, then 3 new images plus footer,
        // gives 7 plus 4 = 11, so the new footer is dropped and 10 images are added.
        addData(newImages);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        MediaSourceData item = (MediaSourceData) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView it = (ImageView) holder.getView(R.id.ivImage);
        it.setVisibility(View.VISIBLE);
        boolean isFootView = item.isFootView;
        // Footer rows load the add-poster icon resource with no rounding, through a loader for the
        // view's context.
        if (isFootView) {
            Integer valueOf = Integer.valueOf(R.mipmap.square_add_poster_icon);
            ImageLoader footLoader = Coil.imageLoader(it.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(it.getContext());
            builder.data(valueOf);
            footLoader.enqueue(builder.target(it).build());
        } else {
            // Real media loads from the content uri, not from path or url.
            ImageRequest.Builder builder = new ImageRequest.Builder(it.getContext());
            builder.data(item.uri);
            builder.target(it);
            float cornerRadius2 = this.cornerRadius;
            builder.transformations(new RoundedCornersTransformation(cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2));
            ImageRequest request = builder.build();
            this.imageLoader.enqueue(request);
        }
        View closeView = holder.getView(R.id.close);
        ImageTransform.applyRadius(SizeUtils.dp2px(20.0f), closeView);
        View view = holder.getView(R.id.close);
        // Each bind attaches a new remove handler tied to this holder, so the position it removes
        // is read when the tap happens.
        ViewUtils.setClick(view, new RemoveImageClick(holder, this));
        View view2 = holder.getView(R.id.play);
        int i = 0;
        if (item.isVideo) {
            view2.setVisibility(View.VISIBLE);
        } else {
            view2.setVisibility(View.GONE);
        }
        View view3 = holder.getView(R.id.close);
        // The close button is GONE (8) on the footer, so the add slot cannot be removed.
        if (isFootView) {
            i = 8;
        }
        view3.setVisibility(i);
        // The tag lets onViewAttachedToWindow find the item bound to this row.
        holder.itemView.setTag(item);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onViewAttachedToWindow((BaseViewHolder) holder);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder baseViewHolder) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        super.onViewAttachedToWindow(baseViewHolder);
        ImageView view = baseViewHolder.itemView.findViewById(R.id.ivImage);
        Object tag = baseViewHolder.itemView.getTag();
        MediaSourceData source = null;
        // Rows with no MediaSourceData tag are skipped, so nothing is registered for them.
        if (tag instanceof MediaSourceData) {
            source = (MediaSourceData) tag;
        }
        if (source != null) {
            WeakHashMap<ImageView, Long> map = ImagePreviewListener.trackers;
            long id = source.id;
            Intrinsics.checkNotNullExpressionValue(view, "imageView");
            // Registers the view under the item's id, widened to long; entries built by the short
            // constructor with id 0 share that key.
            ImagePreviewListener.Companion.track(id, view);
        }
    }
}
