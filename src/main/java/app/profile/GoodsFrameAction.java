/*
 * Callback for an AvatarFrameManager.Entry on the personal home page. On a successful entry it
 * takes the first goods item of type 8, logs the user id with that item's animation URL, and puts
 * the item's icon on the glLabel view. A failed entry, or a successful one with no type 8 item,
 * leaves the page unchanged.
 */
package app.profile;

import android.util.Log;


import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.view.svga.AvatarFrameManager;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import java.util.Iterator;

public final class GoodsFrameAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PersonalHomePageActivity activity;

    public GoodsFrameAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object match;
        AvatarFrameManager.Entry event = (AvatarFrameManager.Entry) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
        if (event.success) {
            // Find the first goods item of type 8 (the avatar frame)
            Iterator<GoodsItem> iterator = event.goods.iterator();
            while (true) {
                match = null;
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // Only the first match counts: goods types [3, 8, 8] select the second element.
                if (((GoodsItem) next).getGoodsType() == 8) {
                    match = next;
                    break;
                }
            }
            GoodsItem goodsItem = (GoodsItem) match;
            PersonalHomePageActivity activity = this.activity;
            StringBuilder sb = new StringBuilder("hit network ");
            sb.append(activity.getUserId2());
            sb.append(" avatar frame ");
            // The log line is written even when nothing matched, ending in null.
            sb.append(goodsItem != null ? goodsItem.getAnimationUrl() : null);
            Log.i(activity.getClass().getName(), sb.toString());
            if (goodsItem != null) {
                activity.getBinding().glLabel.setCustomLab(goodsItem.getGoodsIcon());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
