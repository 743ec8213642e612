/*
 * Adapts a one-argument Kotlin function into a LiveData Observer. Each value passed to onChanged
 * goes straight to the wrapped callback, and equals and hashCode both follow that callback, so two
 * wrappers around the same function compare equal.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver2 implements Observer, FunctionAdapter {

    public final Function1 callback;

    public CallbackObserver2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter can match; only the function
        // delegates are compared.
        if (!(other instanceof Observer && other instanceof FunctionAdapter)) {
            return false;
        }
        Object otherCallback = ((FunctionAdapter) other).getFunctionDelegate();
        return Intrinsics.areEqual(this.callback, otherCallback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
