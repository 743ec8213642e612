/*
 * Holds the resume state of a suspended refreshState call on a CapsuleToysDialog: the dialog, a
 * label and the last result. When resumed, it stores the result, flags the label and calls
 * refreshState again with itself.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {432, 433}, m = "activityIndex")
public final class ActivityIndexContinuation extends ContinuationImpl {
    // A slot the resumed call can use to keep the dialog across a suspension; nothing in this
    // class writes it.
    public CapsuleToysDialog L$0;
    public final CapsuleToysDialog dialog;
    public int label;
    public Object result;

    public ActivityIndexContinuation(CapsuleToysDialog capsuleToysDialog, Continuation<? super ActivityIndexContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.dialog.refreshState(this);
    }
}
