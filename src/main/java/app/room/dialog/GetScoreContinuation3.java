/*
 * Stores the state of a suspended MakeWishDialog.makeWish call: result holds the last resumed
 * value and label holds the resume point. invokeSuspend saves the value it is given, marks label,
 * and calls makeWish again with this object so the call can continue from where it stopped.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog", f = "MakeWishDialog.kt", l = {95, 96}, m = "getScore")
public final class GetScoreContinuation3 extends ContinuationImpl {
    public final MakeWishDialog wishDialog;

    public MakeWishDialog savedDialog;
    public Object result;
    public int label;

    public GetScoreContinuation3(MakeWishDialog wishDialog, Continuation<? super GetScoreContinuation3> completion) {
        super((Continuation) completion);
        this.wishDialog = wishDialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.wishDialog.makeWish(this);
    }
}
