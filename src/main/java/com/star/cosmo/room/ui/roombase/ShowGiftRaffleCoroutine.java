/*
 * Coroutine body launched by GiftRaffleHandler. It builds a RaffleResultDialog from its
 * RaffleBean, shows it on the host activity, and then posts an UpdateBalance event on the default
 * EventBus. create copies the stored bean and fragment into a new instance, and invoke starts that
 * copy with Unit. With no suspension points, the body finishes in one call.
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

@DebugMetadata(c = "com.star.cosmo.room.ui.roombase.RoomBaseActivity$showGiftView$1$1$1$1", f = "RoomBaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowGiftRaffleCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RaffleBean bean;
    public final RoomBaseActivity fragment;

    public ShowGiftRaffleCoroutine(RaffleBean raffleBean, RoomBaseActivity fragment, Continuation<? super ShowGiftRaffleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bean = raffleBean;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance carries the same bean and fragment; the passed scope object is ignored.
        return (Continuation<Unit>) (Continuation) new ShowGiftRaffleCoroutine(this.bean, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invocation creates its own copy first, so this instance's fields are never changed
        // by a run.
        return ((ShowGiftRaffleCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result, before touching the UI.
        ResultKt.throwOnFailure(result);
        RaffleResultDialog dialog = RaffleResultDialog.Factory.create(this.bean);
        // Needs an attached fragment, because requireActivity throws otherwise and the dialog is
        // never shown.
        dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
        UpdateBalance updateBalance = new UpdateBalance();
        // Posted on the default bus only after the dialog show call returns normally.
        EventBus.getDefault().post(updateBalance);
        return Unit.INSTANCE;
    }
}
