package relation;

import android.widget.ImageView;

import com.star.cosmo.common.bean.Album;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * The album banner of a home page: one picture per page, each page's image view registered with
 * the viewer's transformer under its position, so the image viewer opened from a page animates
 * out of it.
 */
public final class AlbumBannerAdapter extends BannerImageAdapter<Album> {
    public final XLiveTransformer transformer;

    public AlbumBannerAdapter(List<Album> albums, XLiveTransformer transformer) {
        super(albums);
        this.transformer = transformer;
    }

    @Override
    public void onBindView(BannerImageHolder holder, Album data, int position, int size) {
        ImageView imageView = holder.imageView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest request = new ImageRequest.Builder(imageView.getContext()).data(data.getPic()).target(imageView).build();
        Coil.imageLoader(imageView.getContext()).enqueue(request);
        transformer.registerView((long) position, imageView);
    }
}
