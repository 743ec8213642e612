/*
 * Sets an activity-label animation URL on a GenderLevelLabel from the avatar-frame goods tied to a
 * string key. loadActLab first looks in AvatarFrameManager.cache and scans that entry's goods for
 * the first item of type 9; if one is found, its animation URL is applied at once. Otherwise it
 * calls AvatarFrameManager.load and repeats the same scan in the callback, setting the URL only
 * when the loaded entry reports success.
 */
package com.star.cosmo.common.bean;

import android.util.Log;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.svga.AvatarFrameManager;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CommonKt {
    /**
     * A null key returns without touching the label, and no branch here ever clears a URL already
     * set.
     */
    public static final void loadActLab(String $this$loadActLab, final GenderLevelLabel actIv) {
        Iterable<GoodsItem> $this$firstOrNull$iv;
        GoodsItem goodsItem;
        GoodsItem goodsItem2;
        String $this$loadActLab2 = $this$loadActLab;
        if ($this$loadActLab2 != null) {
            AvatarFrameManager.Entry frameCache = AvatarFrameManager.cache.get($this$loadActLab2);
            if (frameCache != null) {
                Log.d("cccc", "hit cache " + $this$loadActLab + " avatar frame");
            }
            // A cache miss, a null goods list and a list with no type-9 item all leave goodsItem
            // null and fall through to a load, so a cached entry lacking such an item is still
            // fetched again.
            if (frameCache == null || ($this$firstOrNull$iv = frameCache.goods) == null) {
                goodsItem = null;
            } else {
                Iterator<GoodsItem> it = $this$firstOrNull$iv.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        goodsItem2 = null;
                        break;
                    } else {
                        goodsItem2 = it.next();
                        // the first goods of type 9 supplies the label animation
                        if (goodsItem2.getGoodsType() == 9) {
                            break;
                        }
                    }
                }
                goodsItem = goodsItem2;
            }
            if (goodsItem != null) {
                actIv.setActLabUrl(goodsItem.getAnimationUrl());
            } else {
                // The callback captures the label; if the loaded entry is unsuccessful or holds no
                // type-9 goods, the label keeps whatever it showed before.
                AvatarFrameManager.load($this$loadActLab2, new Function1() {

                    @Override
                    public Object invoke(Object entry) {
                        invoke((AvatarFrameManager.Entry) entry);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AvatarFrameManager.Entry it) {
                        GoodsItem goodsItem;
                        if (it.success) {
                            Iterator<GoodsItem> it2 = it.goods.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    goodsItem = null;
                                    break;
                                }
                                goodsItem = it2.next();
                                if (goodsItem.getGoodsType() == 9) {
                                    break;
                                }
                            }
                            GoodsItem item = goodsItem;
                            if (item != null) {
                                actIv.setActLabUrl(item.getAnimationUrl());
                            }
                        }
                    }
                });
            }
        }
    }
}
