package image;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/** The app-wide Coil image loader ({@link Coil#imageLoader(Context)}). */
public final class ImageLoaders {

    private ImageLoaders() {
    }

    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }

    public static ImageLoader get(Context context) {
        return imageLoader(context);
    }

    public static ImageLoader with(Context context) {
        return imageLoader(context);
    }

    public static ImageLoader create(Context context) {
        return imageLoader(context);
    }
}
