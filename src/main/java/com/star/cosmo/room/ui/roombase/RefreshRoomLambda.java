/*
 * Callback that checks its string is non-null and then asks the activity's view model to load the
 * seat application list through getApplySeatList.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshRoomLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseActivity activity;

    public RefreshRoomLambda(RoomBaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The string's content is not used, so any non-null value triggers the same request.
        this.activity.getViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }
}
