/*
 * Callback that checks its string argument is non-null, ignores it otherwise, and finishes the
 * host activity.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseActivity activity;

    public FinishActivityAction(RoomBaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while it still is.
        this.activity.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
