/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, calling it with each new value,
 * with the same equality rules as FunctionObserver.
 */
package app.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverAlt implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverAlt(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the delegate function, so an adapter of another class over the
        // same function is equal to this one.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from the function alone, to agree with equals.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
