package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.LifecycleOwnerKt;

import app.room.dialog.RaffleResultDialog;
import com.star.cosmo.common.event.UpdateBalance;
import com.star.cosmo.room.bean.RaffleBean;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Raffle result on the Paipai room screen (as RaffleBoxLambda / RaffleResultLambda are on
 * RoomBaseFragment): once the screen is resumed, shows the result dialog and asks for a balance
 * refresh.
 */
public final class PaipaiRaffleResultLambda extends Lambda<Unit> implements Function1<RaffleBean, Unit> {
    public final PaipaiRoomFragment fragment;

    public PaipaiRaffleResultLambda(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(RaffleBean bean) {
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed((scope, continuation) -> {
            RaffleResultDialog dialog = RaffleResultDialog.Factory.create(bean);
            dialog.show(fragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
            EventBus.getDefault().post(new UpdateBalance());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
