package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RoomConfigDialog's mic-mode callback on the Paipai room screen (as WeldaRixActionLambda is on
 * RoomBaseFragment): sends the room's new seating type.
 */
public final class ModeChangeCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PaipaiRoomFragment fragment;

    public ModeChangeCallback(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer mode) {
        fragment.getViewModel().sendRoomRequest(fragment.getRoomId(), mode.intValue());
        return Unit.INSTANCE;
    }
}
