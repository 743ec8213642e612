package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RoomConfigDialog's minimize callback on the Paipai room screen (as GiftPanelLambda is on
 * RoomBaseFragment): leaves the screen and keeps the room in the float window.
 */
public final class CountChangeCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PaipaiRoomFragment fragment;

    public CountChangeCallback(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer value) {
        fragment.leaveRoom();
        return Unit.INSTANCE;
    }
}
