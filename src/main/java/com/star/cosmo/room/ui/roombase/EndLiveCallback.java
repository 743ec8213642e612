package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * EndLiveDialog's close callback on the Paipai room screen (as FinishActivityLambda is on
 * RoomBaseFragment): closes the room activity.
 */
public final class EndLiveCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final PaipaiRoomFragment fragment;

    public EndLiveCallback(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String it) {
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
