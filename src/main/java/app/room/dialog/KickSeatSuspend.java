/*
 * Runs a seat kick on the shared TRTCVoiceRoom instance for an OnSeatManagerDialog. It passes the
 * kick flag and the dialog's seatType, and hands the SDK's answer to a KickSeatCallback that wraps
 * the optional result function. create copies the owner, the flag and the function into a fresh
 * instance, and invoke runs it with Unit.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.SeatManagerDialog$kickSeat$1", f = "SeatManagerDialog.kt", l = {}, m = "invokeSuspend")
public final class KickSeatSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Integer, Unit> callback;
    public final boolean kickFlag;
    public final OnSeatManagerDialog owner;

    public KickSeatSuspend(OnSeatManagerDialog onSeatManagerDialog, Continuation continuation, Function1 function1, boolean kick) {
        super(2, continuation);
        this.owner = onSeatManagerDialog;
        this.kickFlag = kick;
        this.callback = function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        boolean kick = this.kickFlag;
        Function1<Integer, Unit> function1 = this.callback;
        return (Continuation) new KickSeatSuspend(this.owner, continuation, function1, kick);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KickSeatSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // requireContext throws IllegalStateException if the dialog is no longer attached when the
        // coroutine runs.
        TRTCVoiceRoom sharedInstance = TRTCVoiceRoom.sharedInstance(this.owner.requireContext());
        // The call returns before the SDK answers; the result arrives later through
        // KickSeatCallback, so this method finishes with Unit at once.
        sharedInstance.kickSeat(this.kickFlag, this.owner.seatType, new KickSeatCallback(this.callback));
        return Unit.INSTANCE;
    }
}
