/*
 * Wraps one dispatch call as a no-argument Kotlin function, so it can be handed to anything that
 * takes a Function0 and run later. The constructor stores a dispatcher, a dialog, a dispatch
 * target and a string key. invoke passes the target, dialog and key to the static
 * ActionDispatcher.dispatch.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.action.ActionDispatcher.DispatchTarget;

public final class RetryApplyAction extends Lambda implements Function0 {
    public final CapsuleToysPurchaseCoinDialog binding;
    public final String key;
    public final DispatchTarget bindTarget;
    public final ActionDispatcher dispatcher;

    public RetryApplyAction(ActionDispatcher actionDispatcher, CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog, DispatchTarget dispatchTarget, String str) {
        super(0);
        this.dispatcher = actionDispatcher;
        this.binding = capsuleToysPurchaseCoinDialog;
        this.bindTarget = dispatchTarget;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // The arguments go in the order target, dialog, key, which is not the constructor's order.
        ActionDispatcher.dispatch(this.bindTarget, this.binding, this.key);
        // Function0 must return an object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
