/*
 * Callback that checks its string is non-null and then calls destroyRoom on the activity's view
 * model.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadRoomAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseActivity activity;

    public ReloadRoomAction(RoomBaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The argument's value plays no part; every call reaches destroyRoom.
        this.activity.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
