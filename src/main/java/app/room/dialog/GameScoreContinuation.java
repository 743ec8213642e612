/*
 * Holds the resume state of a suspended fetchGameStatus call on a GameSingingDialog. Each resume
 * stores the result, marks the label and calls fetchGameStatus again with this object as its
 * frame.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {433, 434}, m = "getScore")
public final class GameScoreContinuation extends ContinuationImpl {
    public GameSingingDialog L$0;
    public final GameSingingDialog dialog;
    public int label;
    public Object result;

    public GameScoreContinuation(GameSingingDialog gameSingingDialog, Continuation<? super GameScoreContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, which leaves the resume point in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return GameSingingFetchKt.fetchGameStatus(this.dialog, this);
    }
}
