/*
 * Takes a RaffleBean and schedules RaffleGiftCoroutine on the fragment's lifecycle scope to show
 * its result.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.LifecycleOwnerKt;
import com.star.cosmo.room.bean.RaffleBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RaffleBoxLambda extends Lambda<Unit> implements Function1<RaffleBean, Unit> {
    public final RoomBaseFragment roomFragment;

    public RaffleBoxLambda(RoomBaseFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke(RaffleBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // launchWhenResumed runs the body only while the fragment is at least resumed, so the
        // dialog is not shown from a paused fragment. The null continuation is replaced when the
        // scope calls create.
        LifecycleOwnerKt.getLifecycleScope(roomFragment).launchWhenResumed(new RaffleGiftCoroutine(it, roomFragment, null));
        return Unit.INSTANCE;
    }
}
