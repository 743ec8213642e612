/*
 * Handles a click on the gift wall header's avatar: when the user has a non-empty avatar URL, it
 * opens the image viewer on a one-item list holding that URL. If the header's avatar view exists,
 * the viewer gets a transformer tied to that view; otherwise it falls back to a plain
 * ImageTransformer. It returns Unit, so it fits wherever a Kotlin one-argument function is
 * expected.
 */
package app.gift;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.gift.GiftWallActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.viewer.ImageTransformer;
import app.viewer.ViewerKt;

import java.util.List;

public final class AvatarClickHandler extends Lambda implements Function1 {
    public final UserCenterData userData;
    public final GiftWallActivity this$0;

    public AvatarClickHandler(UserCenterData userCenterData, GiftWallActivity giftWallActivity) {
        super(1);
        this.userData = userCenterData;
        this.this$0 = giftWallActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String avatar = this.userData.getAvatar();
        // A null or empty avatar does nothing, so the viewer never opens on a blank image.
        if (!(avatar == null || avatar.length() == 0)) {
            String avatarUrl = this.userData.getAvatar();
            int classInit = 0;
            GiftWallActivity giftWallActivity = this.this$0;
            ShapeableImageView avatarView = giftWallActivity.getBinding().header.getAvatar();
            Intrinsics.checkNotNullParameter(avatarUrl, "item");
            XLiveTransformer transformer = null;
            if (avatarView != null) {
                // The transformer is built with the lifecycle owner of the avatar view.
                XLiveTransformer xLiveTransformer = new XLiveTransformer(ViewerKt.getViewLifecycleOwner(avatarView));
                // The view is registered under key 0, the same value as the start position passed
                // below for the single item.
                xLiveTransformer.registerView(0L, avatarView);
                transformer = xLiveTransformer;
            }
            List list = CollectionsKt.listOf(avatarUrl);
            if (transformer != null) {
                ViewerKt.openImageViewer(giftWallActivity, list, 0, transformer);
            } else {
                // No avatar view is available, so a transformer with no registered view is used
                // instead.
                ViewerKt.openImageViewer(giftWallActivity, list, 0, new ImageTransformer());
            }
        }
        return Unit.INSTANCE;
    }
}
