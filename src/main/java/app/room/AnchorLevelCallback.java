/*
 * One-argument function that puts the bitmap it receives into the "anchorlevel" image slot of a
 * shared SVGA dynamic entity and returns Unit.
 */
package app.room;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGADynamicEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnchorLevelCallback extends Lambda implements Function1 {
    public final SVGADynamicEntity drawer;

    public AnchorLevelCallback(SVGADynamicEntity drawer) {
        super(1);
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        Intrinsics.checkNotNullParameter(bitmap, "it");
        // The image is stored by slot name, so a later call replaces an earlier anchor badge. A
        // null argument fails the check above before this line runs.
        drawer.setDynamicImage(bitmap, "anchorlevel");
        return Unit.INSTANCE;
    }
}
