/*
 * One-argument callback that takes an AvatarFrameManager.Entry and, on success, logs the frame's
 * animation URL, the frame view's hash code and tag and the item's user id, then plays that frame
 * on a CommonFrameView. Unsuccessful entries are ignored, and Unit is always returned.
 */
package com.star.cosmo.common.view;

import android.util.Log;

import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.view.svga.AvatarFrameManager;

public final class FrameHitLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int networkType;
    public final CommonFrameView frameView;

    public FrameHitLogger(CommonFrameView frameView, int networkType) {
        super(1);
        this.frameView = frameView;
        this.networkType = networkType;
    }

    @Override
    public final Object invoke(Object p1) {
        AvatarFrameManager.Entry event = (AvatarFrameManager.Entry) p1;
        if (event.success) {
            GoodsItem frameItem = event.getAvatarFrame();
            Log.i(frameView.getClass().getName(), "hit network " + networkType + " avatar frame " + (frameItem != null ? frameItem.getAnimationUrl() : null) + " " +
                            frameView.getFrameView().hashCode() + " " + frameView.getFrameView().getTag() + " " + (frameItem != null ? Integer.valueOf(frameItem.getUserId()) : null));
            // The frame item may be null here and is passed through unchanged.
            frameView.playGoodsAnimation(frameItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
