package com.star.cosmo.room.ui.roombase;

import app.room.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;

/**
 * RoomConfigDialog's gift-effect toggle on the Paipai room screen (as GiftEffectToggleLambda is on
 * RoomBaseFragment). Switching effects off drops the queued gift animations.
 */
public final class SeatChangeCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PaipaiRoomFragment fragment;

    public SeatChangeCallback(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer value) {
        String message;
        if (RoomManager.isGiftEffectEnabled()) {
            fragment.GroupOne.clear();
            message = "礼物特效关闭";
        } else {
            message = "礼物特效打开";
        }
        ToastUtils.show(message);
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
