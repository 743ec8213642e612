// Stand-in for com.zhihu.matisse.engine.ImageEngine (Matisse, not served here): how the picker loads its thumbnails
// (grid) and its full-size previews (the zoomable ImageViewTouch of the preview pager); the gif variants are used for
// gif items.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageViewTouch imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageViewTouch imageView, Uri uri);
}
