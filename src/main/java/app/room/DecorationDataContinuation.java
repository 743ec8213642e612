/*
 * Resume record for a suspending DecorationManager call. It keeps the manager, a callback slot,
 * the value it was resumed with and a state word, and on resume hands itself back to
 * getDecoration.
 */
package app.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.star.cosmo.room.utils.DecorationManager", f = "DecorationManager.kt", l = {174, 178, 180}, m = "getData")
public final class DecorationDataContinuation extends ContinuationImpl {
    public final DecorationManager manager;
    public Function1 callback;
    public Object result;
    public int state;

    public DecorationDataContinuation(DecorationManager decorationManager, Continuation<? super DecorationDataContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = decorationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so any lower bits of state survive the
        // resume.
        this.state |= Integer.MIN_VALUE;
        return this.manager.getDecoration(0, (Function1) null, this);
    }
}
