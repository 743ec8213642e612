package com.star.cosmo.room.ui.roombase;

import androidx.activity.q_2;
import com.star.cosmo.room.bean.RaffleBean;
import kotlin.jvm.functions.Function1;
import lm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xl.Unit;

/**
 * Launches RaffleGiftCoroutine in the scope obtained from the fragment.
 */
public final class RaffleBoxLambda extends Lambda implements Function1<RaffleBean, Unit> {
    public final RoomBaseFragment roomFragment;

    public RaffleBoxLambda(RoomBaseFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke(RaffleBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null continuation starts a new coroutine instead of resuming an existing one.
        q_2.b(roomFragment).f(new RaffleGiftCoroutine(it, roomFragment, null));
        return Unit.INSTANCE;
    }
}
