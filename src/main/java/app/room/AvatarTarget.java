/*
 * Glide target that places the loaded bitmap into the "avatar" image slot of an SVGA dynamic
 * entity.
 */
package app.room;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.opensource.svgaplayer.SVGADynamicEntity;

public final class AvatarTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final SVGADynamicEntity drawer;

    public AvatarTarget(SVGADynamicEntity drawer) {
        this.drawer = drawer;
    }

    /**
     * On a failed load nothing is set and no error is passed on, so the avatar slot stays empty.
     */
    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        drawer.setDynamicImage(bitmap, "avatar");
    }
}
