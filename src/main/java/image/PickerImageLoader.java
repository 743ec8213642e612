/*
 * Image engine for the Matisse picker that loads every image through Coil. All four interface
 * methods funnel into one loadImage overload. That overload sets CENTER_CROP, builds a request
 * sized to the given width and height, and enqueues it on the shared loader. Full images and GIFs
 * load at their requested size with no placeholder, while thumbnails use the square size for both
 * sides and the placeholder passed in.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.base.AppContext.AppContextHolder;

import com.zhihu.matisse.engine.ImageEngine;

import coil.ImageLoader;
import coil.Coil;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

public final class PickerImageLoader implements ImageEngine {
    public final ImageLoader loader;

    /**
     * Coil.imageLoader returns the singleton loader for the application context taken from
     * AppContextHolder.
     */
    public PickerImageLoader(Context context) {
        Context appContext = AppContextHolder.getContext();
        loader = Coil.imageLoader(AppContextHolder.getContext());
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageViewTouch imgView, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        loadImage(context, imgView, uri, null, width, height);
    }

    public final void loadImage(
            Context context,
            ImageView imgView,
            Uri uri,
            Drawable placeholder,
            int width,
            int height
    ) {
        // The scale type is set before the request, so the placeholder and the result are cropped
        // the same way.
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(uri);
        builder.size(width, height);
        builder.placeholder(placeholder);
        // placeholder(Drawable) clears any placeholder resource, so only the drawable passed in
        // can act as placeholder.

        builder.target(imgView);
        final ImageRequest request = builder.build();
        // enqueue runs asynchronously, so this returns before the image is set on the view.
        loader.enqueue(request);
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageViewTouch imgView, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        loadImage(context, imgView, uri, null, width, height);
    }

    @Override
    public void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(uri, "uri");
        loadImage(context, imageView, uri, placeholder, size, size);
    }

    @Override
    public void loadGifThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(uri, "uri");
        loadImage(context, imageView, uri, placeholder, size, size);
    }
}
