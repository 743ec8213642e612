/*
 * Ignores the string it receives and calls destroyRoom on the fragment's view model each time it
 * is invoked.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoomRefreshLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseFragment roomFragment;

    public RoomRefreshLambda(RoomBaseFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke(String it) {
        // Only null is rejected, so an empty string still destroys the room.
        Intrinsics.checkNotNullParameter(it, "it");
        roomFragment.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
