/*
 * Ignores the string it receives and asks the fragment's view model for the apply-seat list
 * through getApplySeatList.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoomBaseRefreshLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseFragment roomFragment;

    public RoomBaseRefreshLambda(RoomBaseFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs on every call, so each non-null string triggers a fresh getApplySeatList request.
        roomFragment.getViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }
}
