/*
 * Handles a raffle result by launching ShowGiftRaffleCoroutine in the host fragment's lifecycle
 * scope, so the dialog waits until the fragment is resumed.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.LifecycleOwnerKt;
import com.star.cosmo.room.bean.RaffleBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftRaffleHandler extends Lambda<Unit> implements Function1<RaffleBean, Unit> {
    public final RoomBaseActivity fragment;

    public GiftRaffleHandler(RoomBaseActivity fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(RaffleBean raffleBean) {
        RaffleBean raffleBean2 = raffleBean;
        Intrinsics.checkNotNullParameter(raffleBean2, "it");
        RoomBaseActivity roomLiveFragment = this.fragment;
        // Launching through the lifecycle scope means the work is dropped if the fragment is
        // destroyed before it resumes, so no dialog is shown on a dead fragment.
        LifecycleOwnerKt.getLifecycleScope(roomLiveFragment).launchWhenResumed(new ShowGiftRaffleCoroutine(raffleBean2, roomLiveFragment, null));
        return Unit.INSTANCE;
    }
}
