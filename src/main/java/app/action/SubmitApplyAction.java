/*
 * Captures a dispatcher, a dialog, a dispatch target and a key when constructed. Each call to
 * invoke, which takes no arguments, passes the target, dialog and key to the static
 * ActionDispatcher.dispatch and returns Unit.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.action.ActionDispatcher.DispatchTarget;

public final class SubmitApplyAction extends Lambda implements Function0 {
    public final ActionDispatcher dispatcher;
    public final CapsuleToysPurchaseCoinDialog dialog;
    public final DispatchTarget target;
    public final String key;

    public SubmitApplyAction(ActionDispatcher actionDispatcher, CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog, DispatchTarget dispatchTarget, String str) {
        // Arity 0 marks this lambda as taking no arguments.
        super(0);
        this.dispatcher = actionDispatcher;
        this.dialog = capsuleToysPurchaseCoinDialog;
        this.target = dispatchTarget;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // All four fields are final, so repeated calls dispatch the same captured values again;
        // nothing is reset between calls.
        ActionDispatcher.dispatch(this.target, this.dialog, this.key);
        return Unit.INSTANCE;
    }
}
