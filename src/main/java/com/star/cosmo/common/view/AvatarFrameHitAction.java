/*
 * Kotlin-style one-argument callback that receives an AvatarFrameManager.Entry, picks the avatar
 * frame out of its goods and hands it to a BubbleFrameLayout as the blurred background. The
 * network type captured at construction is used only in the log line, and Unit is always returned.
 */
package com.star.cosmo.common.view;

import android.util.Log;

import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.view.svga.AvatarFrameManager;

public final class AvatarFrameHitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int networkType;
    public final BubbleFrameLayout bubbleLayout;

    public AvatarFrameHitAction(BubbleFrameLayout bubbleLayout, int networkType) {
        super(1);
        this.bubbleLayout = bubbleLayout;
        this.networkType = networkType;
    }

    @Override
    public final Object invoke(Object p1) {
        AvatarFrameManager.Entry event = (AvatarFrameManager.Entry) p1;
        // A failed lookup leaves the bubble untouched rather than clearing its background.
        if (!event.success) {
            return kotlin.Unit.INSTANCE;
        }
        Iterable<GoodsItem> goodsItems = event.goods;
        String animationUrl = null;
        Object result = null;
        // The avatar frame is the first goods item of type 3.
        for (Object obj : goodsItems) {
            if (((GoodsItem) obj).getGoodsType() == 3) {
                result = obj;
                break;
            }
        }
        GoodsItem frame = (GoodsItem) result;
        if (frame != null) {
            animationUrl = frame.getAnimationUrl();
        }
        Log.i(bubbleLayout.getClass().getName(), "hit network " +networkType+" avatar frame " + animationUrl);
        // frame is null when no goods item has type 3, and it is passed on as is.
        bubbleLayout.setBlurredBackground(frame);
        return kotlin.Unit.INSTANCE;
    }
}
