/*
 * Coroutine body that shows a RaffleResultDialog built from one RaffleBean and then posts a new
 * UpdateBalance event on the default EventBus. GiftRaffleAltHandler launches it. create makes a
 * fresh instance from the stored bean and fragment, and invoke runs that instance's invokeSuspend
 * with Unit. There is no suspension point, so the whole body runs at once.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.common.event.UpdateBalance;
import com.star.cosmo.room.bean.RaffleBean;
import app.room.dialog.RaffleResultDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

@DebugMetadata(c = "com.star.cosmo.room.ui.roombase.RoomBaseActivity$showGiftView$1$1$2$1", f = "RoomBaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowGiftRaffleAltCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RaffleBean bean;
    public final RoomBaseActivity fragment;

    public ShowGiftRaffleAltCoroutine(RaffleBean raffleBean, RoomBaseActivity fragment, Continuation<? super ShowGiftRaffleAltCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bean = raffleBean;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a separate instance holding the same bean and fragment; the scope
        // object is discarded.
        return (Continuation<Unit>) (Continuation) new ShowGiftRaffleAltCoroutine(this.bean, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Runs the new instance rather than this one, passing Unit as the starting result.
        return ((ShowGiftRaffleAltCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here, so neither the dialog nor the event happens in
        // that case.
        ResultKt.throwOnFailure(result);
        RaffleResultDialog dialog = RaffleResultDialog.Factory.create(this.bean);
        // The dialog is added through the activity's support fragment manager; requireActivity
        // throws IllegalStateException if the fragment is not attached.
        dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
        UpdateBalance updateBalance = new UpdateBalance();
        // Sent after the dialog has been shown, and skipped if showing throws.
        EventBus.getDefault().post(updateBalance);
        return Unit.INSTANCE;
    }
}
