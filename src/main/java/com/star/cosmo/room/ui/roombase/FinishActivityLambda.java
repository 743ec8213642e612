/*
 * Closes the host activity when called with any non-null string. The string's content is ignored.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishActivityLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseFragment roomFragment;

    public FinishActivityLambda(RoomBaseFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // this must run while the fragment still has its activity.
        roomFragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
