/*
 * Ignores the integer it receives and makes the fragment leave the room through leaveRoom.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GiftPanelLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final RoomBaseFragment roomFragment;

    public GiftPanelLambda(RoomBaseFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Only unboxes the argument, so a null Integer throws NullPointerException before
        // leaveRoom is reached.
        num.intValue();
        roomFragment.leaveRoom();
        return Unit.INSTANCE;
    }
}
