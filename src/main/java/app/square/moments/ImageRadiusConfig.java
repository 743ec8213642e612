/*
 * Image-request configuration passed to loadImage by DetailImageAdapter: it adds a rounded-corners
 * transformation using the owning adapter's corner radius, the same value on all four corners.
 */
package app.square.moments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Unit;

public final class ImageRadiusConfig extends Lambda implements Function1 {
    public final DetailImageAdapter owner;

    public ImageRadiusConfig(DetailImageAdapter detailImageAdapter) {
        super(1);
        this.owner = detailImageAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageRequest.Builder builder = (ImageRequest.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$loadImage");
        // Read at call time, so each load uses the adapter's current radius, 6dp as set in its
        // constructor.
        float radius = this.owner.cornerRadius;
        builder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        return Unit.INSTANCE;
    }
}
