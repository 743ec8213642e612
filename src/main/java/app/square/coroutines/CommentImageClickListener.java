/*
 * Opens a full-screen viewer when an image in a comment's image grid is tapped. Every URL in the
 * tapped adapter's data becomes an ImageItem, and the one equal to the tapped URL is the start
 * item. The viewer is built from the activity's shared transformer, a new loader and new
 * callbacks, bound to the activity, then shown.
 */
package app.square.coroutines;

import android.view.View;

import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.square.ui.CommentActivity;

import java.util.ArrayList;
import java.util.List;

import app.square.moments.DetailImageAdapter;
import app.viewer.ImageItem;
import app.viewer.ImageTransformer;
import app.viewer.ImageUrlResolver;
import app.viewer.ImageViewerCallbacks;
import app.viewer.ImageViewerLoader;
import kotlin.jvm.internal.Intrinsics;

public final class CommentImageClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final CommentActivity activity;

    public CommentImageClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        CommentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter must be a DetailImageAdapter whose items are URL strings; any other adapter
        // fails this cast.
        com.chad.library.adapter.base.BaseQuickAdapter imageAdapter = (DetailImageAdapter) adapter;
        String item = (String) imageAdapter.getItem(position);
        List<?> data = imageAdapter.getData();
        ArrayList<ImageItem> newImages = new ArrayList<>(data.size());
        int i = 0;
        ImageItem selectedImage = null;
        for (Object item2 : data) {
            int index = i + 1;
            // Overflow guard on the running index; a negative value means more items than an int
            // can count, and the helper throws.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String imageUrl = (String) item2;
            // The item id is the URL's hash code, so equal URLs get equal ids; whether it is a
            // video is judged from the URL string alone.
            ImageItem imageItem = new ImageItem(imageUrl.hashCode(), imageUrl, ImageUrlResolver.isVideo(imageUrl));
            newImages.add(imageItem);
            // If the tapped URL appears more than once, the last matching item becomes the start
            // item, because later matches overwrite earlier ones.
            if (Intrinsics.areEqual(imageUrl, item)) {
                selectedImage = imageItem;
            }
            i = index;
        }
        // Throws if no URL in the data equals the tapped item, so the viewer never opens without a
        // start item.
        Intrinsics.checkNotNull(selectedImage);
        // The transformer is shared with the activity, not created per click.
        ImageTransformer transformer = activity.imageHolder;
        Intrinsics.checkNotNullParameter(transformer, "simpleTransformer");
        com.github.iielse.imageviewer.core.SimpleDataProvider viewerData = new com.github.iielse.imageviewer.core.SimpleDataProvider(selectedImage, newImages);
        ImageViewerLoader loader = new ImageViewerLoader();
        com.github.iielse.imageviewer.ImageViewerBuilder builder = new com.github.iielse.imageviewer.ImageViewerBuilder(activity, loader, viewerData, transformer);
        builder.setViewerCallback(new ImageViewerCallbacks());
        new SimpleViewerCustomizer().bindToActivity(activity, builder);
        builder.show();
    }
}
