/*
 * Forwards an integer, together with the fragment's room id, to RoomBaseViewModel.sendRoomRequest
 * on the fragment's view model.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WeldaRixActionLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final RoomBaseFragment roomFragment;

    public WeldaRixActionLambda(RoomBaseFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke(Integer num) {
        final int intValue = ((Number) num).intValue();
        RoomBaseFragment roomBaseFragment = roomFragment;
        // Arguments go in the order view model, room id, then the received value. For example,
        // invoking with 3 in room 42 sends room 42 and value 3. A null Integer throws while
        // unboxing.
        RoomBaseViewModel.sendRoomRequest(roomBaseFragment.getViewModel(), roomBaseFragment.getRoomId(), intValue);
        return Unit.INSTANCE;
    }
}
