/*
 * Shows each BannerBean of a banner carousel as a full-size, center-cropped image fetched from the
 * bean's image URL. The banner library calls onCreateHolder for a holder, which builds its
 * ImageView in code rather than from a layout, and then calls onBindView to fill it. Binding hands
 * the URL to Coil, whose shared loader fetches the image asynchronously and sets it on that same
 * view.
 */
package app.home.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.home.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class BannerImageAdapter extends BannerAdapter<BannerBean, BannerImageAdapter.BannerImageHolder> {

    /**
     * Keeps the single ImageView that forms the whole item, so binding needs no view lookup.
     */
    public static final class BannerImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public BannerImageAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public final void onBindView(BannerImageHolder bannerImageHolder, BannerBean bannerBean, int position, int size) {
        BannerImageHolder bannerImageHolder2 = bannerImageHolder;
        BannerBean bannerBean2 = bannerBean;
        String img_url = bannerBean2.getImg_url();
        ImageView imageView = bannerImageHolder2.imageView;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(img_url);
        // enqueue returns at once; the image is set on the view only when loading finishes, so a
        // fast scroll may rebind the view before then.
        imageLoader.enqueue(imageRequestBuilder.target(imageView).build());
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public final BannerImageHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
