/*
 * Coroutine body that shows a RaffleResultDialog for one raffle result and then posts an
 * UpdateBalance event on the default EventBus. It keeps the result and the host fragment. create
 * copies both into a fresh instance, and invoke runs that copy's invokeSuspend. The body has no
 * suspension points, so it completes in a single step.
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

@DebugMetadata(c = "com.star.cosmo.room.ui.roombase.RoomBaseActivity$onBoxEvent$1$1", f = "RoomBaseActivity.kt", l = {}, m = "invokeSuspend")
public final class OnBoxEventCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RaffleBean bean;
    public final RoomBaseActivity fragment;

    public OnBoxEventCoroutine(RaffleBean raffleBean, RoomBaseActivity fragment, Continuation<? super OnBoxEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bean = raffleBean;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnBoxEventCoroutine(this.bean, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Starts the new copy with Unit as its initial result, so each launch runs on its own
        // instance.
        return ((OnBoxEventCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any UI work is done.
        ResultKt.throwOnFailure(result);
        RaffleResultDialog dialog = RaffleResultDialog.Factory.create(this.bean);
        // Uses the activity's support fragment manager, so requireActivity throws if the fragment
        // has been detached.
        dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
        UpdateBalance updateBalance = new UpdateBalance();
        // Posted only after show is called; if requireActivity throws, no balance event is sent.
        EventBus.getDefault().post(updateBalance);
        return Unit.INSTANCE;
    }
}
