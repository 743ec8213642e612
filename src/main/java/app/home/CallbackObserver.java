/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each emitted value goes
 * straight to the function and its return value is dropped. HomeFragment builds these with kind 0
 * for its view model observers.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    // Variant selector; every variant forwards to the callback the same way
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Two adapters are equal when the other object is also an Observer and FunctionAdapter that
     * wraps an equal function, whatever their kind values. hashCode uses the same function, so
     * equal adapters hash alike, and a null callback makes it throw.
     */
    @Override
    public final boolean equals(Object obj) {
        return
                obj instanceof Observer && obj instanceof FunctionAdapter ?
                        Intrinsics.areEqual(getFunctionDelegate(),
                                                                  ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
