package image;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Loads a request into an image view: targets the view, then enqueues the request. */
public final class ImageLoaderBinder {

    private ImageLoaderBinder() {
    }

    public static void load(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
    }

    public static void bind(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        load(builder, imageView, imageLoader);
    }
}
