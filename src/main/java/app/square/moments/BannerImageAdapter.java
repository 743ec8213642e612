/*
 * Drives a banner carousel whose pages are plain ImageViews built in code. The banner library
 * calls onCreateHolder to make a full-size, center-cropped view per page, then onBindView with a
 * BannerListItem. onBindView takes the item's image URL and hands a Coil request for it to the
 * view. The URL list given to the constructor is the data set the banner pages through.
 */
package app.square.moments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.square.data.BannerListItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;
import coil.request.ImageRequest;

public final class BannerImageAdapter extends BannerAdapter {

    /**
     * Holder whose item view is the ImageView itself, so binding reaches the image without a view
     * lookup.
     */
    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public BannerImageAdapter(List imageUrls) {
        // The list reaches the superclass before the null check runs.
        super(imageUrls);
        Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        ImageHolder viewHolder = (ImageHolder) holder;
        BannerListItem item = (BannerListItem) data;
        String imgUrl;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "data");
        // The URL goes to Coil unchanged; no check is made here for null or empty values.
        imgUrl = item.getImgUrl();
        ImageView imageView = viewHolder.imageView;
        // Uses Coil's shared loader for the view's context, so requests share its cache and queue.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        Context context = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(imgUrl);
        // loads into the view with the same drawable as placeholder and error image
        imageLoader.enqueue(builder.placeholder(R.drawable.common_shape_bg_load).error(R.drawable.common_shape_bg_load).target(imageView).build());
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent);
        ImageView view = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page fill the banner area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(view);
    }
}
