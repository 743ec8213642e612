/*
 * Sets up the image request for one gift wall item: a count of zero or less adds a grayscale
 * transformation, and a positive count loads the image unchanged. GiftWallAdapter creates a new
 * instance for each item it binds.
 */
package app.gift;

import com.star.cosmo.main.bean.GiftWallItem;

import kotlin.jvm.functions.Function1;
import image.GrayscaleTransformation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import coil.request.ImageRequest;

public final class GiftImageLoadCallback extends Lambda implements Function1 {
    public final GiftWallItem $item;

    public GiftImageLoadCallback(GiftWallItem giftWallItem) {
        super(1);
        this.$item = giftWallItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImageRequest.Builder loadImage = (ImageRequest.Builder) obj;
        Intrinsics.checkNotNullParameter(loadImage, "$this$loadImage");
        // gifts not received yet are shown in grayscale
        if (this.$item.getNum() <= 0) {
            // For example, num 0 adds grayscale, while num 1 leaves the builder as it was.
            loadImage.transformations(new GrayscaleTransformation());
        }
        return Unit.INSTANCE;
    }
}
