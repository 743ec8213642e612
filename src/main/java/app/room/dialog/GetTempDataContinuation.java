/*
 * Carries the state of a suspended MakeWishDialog.fetchActivity call between resumptions: result
 * holds the value delivered on resume and label the point to continue from. On resume,
 * invokeSuspend records the value, marks label and hands this object back to fetchActivity, which
 * continues the call.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog", f = "MakeWishDialog.kt", l = {124, 125}, m = "getTempData")
public final class GetTempDataContinuation extends ContinuationImpl {
    public final MakeWishDialog wishDialog;

    public MakeWishDialog savedDialog;
    public Object result;
    public int label;

    public GetTempDataContinuation(MakeWishDialog wishDialog, Continuation<? super GetTempDataContinuation> continuation) {
        super((Continuation) continuation);
        this.wishDialog = wishDialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.wishDialog.fetchActivity(this);
    }
}
