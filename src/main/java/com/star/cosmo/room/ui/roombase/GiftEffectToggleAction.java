/*
 * Callback that flips RoomManager's gift-effect setting whatever number it receives. It shows a
 * toast for the new state and clears the activity's waveGroupOne when effects are being turned
 * off.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.room.RoomManager;
import toast.ToastUtils;

public final class GiftEffectToggleAction extends Lambda<Unit> implements Function1<Number, Unit> {
    public final RoomBaseActivity activity;

    public GiftEffectToggleAction(RoomBaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Number num) {
        num.intValue();
        RoomManager.InstanceHolder instanceHolder = RoomManager.holder;
        instanceHolder.getInstance();
        // Announce the state being switched to, then toggle it
        String str;
        // The state is read before toggleGiftEffect runs, so both the message and the clearing
        // follow the old value; enabling leaves waveGroupOne as it is.
        if (RoomManager.isGiftEffectEnabled()) {
            this.activity.waveGroupOne.clear();
            str = "礼物特效关闭";
        } else {
            str = "礼物特效打开";
        }
        ToastUtils.show(str);
        instanceHolder.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
