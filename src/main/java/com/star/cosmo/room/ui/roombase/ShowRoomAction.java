/*
 * Callback that calls leaveRoom on the activity whatever number it receives.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The number argument does not affect the result; every call leads to leaveRoom.
 */
public final class ShowRoomAction extends Lambda<Unit> implements Function1<Number, Unit> {
    public final RoomBaseActivity activity;

    public ShowRoomAction(RoomBaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Number num) {
        num.intValue();
        this.activity.leaveRoom();
        return Unit.INSTANCE;
    }
}
