/*
 * Callback that narrows its number with intValue and sends it, together with the fragment's
 * current room id, through RoomBaseViewModel.sendRoomRequest.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomStateUpdateAction extends Lambda<Unit> implements Function1<Number, Unit> {
    public final RoomBaseActivity activity;

    public RoomStateUpdateAction(RoomBaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Number num) {
        // intValue truncates non-integer numbers, so 2.9 is sent as 2.
        int intValue = num.intValue();
        RoomBaseActivity fragment = this.activity;
        RoomBaseViewModel.sendRoomRequest(fragment.getViewModel(), fragment.getRoomId(), intValue);
        return Unit.INSTANCE;
    }
}
