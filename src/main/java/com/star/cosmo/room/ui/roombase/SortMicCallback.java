package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * VoiceRoomSortMicDialog's result callback on the Paipai room screen (as RoomBaseRefreshLambda is
 * on RoomBaseFragment): reloads the seat application list.
 */
public final class SortMicCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final PaipaiRoomFragment fragment;

    public SortMicCallback(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String it) {
        fragment.getViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }
}
