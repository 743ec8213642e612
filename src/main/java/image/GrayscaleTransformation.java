/*
 * Coil transformation that returns a grayscale copy of a bitmap. One shared color filter with
 * saturation 0 is built once, and transform draws the source through it onto a new bitmap of the
 * same size. The cache key is the class name, and equals and hashCode depend only on the type, so
 * Coil's caches treat every instance as the same transformation.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

import coil.size.Size;

import coil.transform.Transformation;

public final class GrayscaleTransformation implements Transformation {
    @Deprecated
    public static final ColorMatrixColorFilter grayscaleFilter;

    static {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        grayscaleFilter = new ColorMatrixColorFilter(matrix);
    }

    @Override
    public String getCacheKey() {
        return GrayscaleTransformation.class.getName();
    }

    @Override
    public Object transform(Bitmap toTransform, Size size, kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(grayscaleFilter);
        final int width = toTransform.getWidth();
        final int height = toTransform.getHeight();
        final Bitmap.Config config = toTransform.getConfig();
        // Keeps the source's config when it has one and falls back to ARGB_8888 when getConfig
        // returns null, since createBitmap needs a config.
        final Bitmap result = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(width, height, config)");
        final Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0f, 0f, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        return GrayscaleTransformation.class.hashCode();
    }

    @Override
    public String toString() {
        return "GrayscaleTransformation()";
    }
}
