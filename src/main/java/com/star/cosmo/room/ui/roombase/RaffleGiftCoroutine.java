/*
 * A coroutine body that posts an UpdateBalance event on the default EventBus, then shows a
 * RaffleResultDialog for one RaffleBean in the fragment's activity. RaffleBoxLambda launches it
 * with launchWhenResumed. create makes a fresh copy tied to the scope's continuation, and invoke
 * runs create then invokeSuspend. invokeSuspend finishes in a single step without suspending.
 */
package com.star.cosmo.room.ui.roombase;

import app.room.dialog.RaffleResultDialog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.star.cosmo.common.event.UpdateBalance;
import com.star.cosmo.room.bean.RaffleBean;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.roombase.RoomBaseFragment$showGiftView$1$1$1$1", f = "RoomBaseFragment.kt", l = {}, m = "invokeSuspend")
public final class RaffleGiftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Result shown in the dialog, copied unchanged into each instance made by create.
    public final RaffleBean raffleBean;
    public final RoomBaseFragment roomFragment;

    public RaffleGiftCoroutine(RaffleBean bean, RoomBaseFragment roomBaseFragment, Continuation<? super RaffleGiftCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.raffleBean = bean;
        this.roomFragment = roomBaseFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RaffleGiftCoroutine(raffleBean, roomFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments must arrive as scope then continuation, matching the casts.
        return ((RaffleGiftCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume as an exception before any event is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        // The balance update is posted before the dialog opens, so subscribers receive it even if
        // showing the dialog throws.
        EventBus.getDefault().post(new UpdateBalance());
        int defaultStyle = RaffleResultDialog.defaultStyle;
        RaffleResultDialog dialog = RaffleResultDialog.Factory.create(raffleBean);
        // Needs the fragment attached: requireActivity throws IllegalStateException otherwise.
        dialog.show(roomFragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
        return Unit.INSTANCE;
    }
}
