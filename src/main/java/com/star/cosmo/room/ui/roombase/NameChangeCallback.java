package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RoomConfigDialog's dissolve-room callback on the Paipai room screen (as RoomRefreshLambda is on
 * RoomBaseFragment): ends the live; the end-of-live record then arrives in destroyRoomInfo.
 */
public final class NameChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final PaipaiRoomFragment fragment;

    public NameChangeCallback(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String it) {
        fragment.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
