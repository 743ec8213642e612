/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Equality and hash come from the wrapped
 * function rather than the wrapper, so two wrappers around one function count as the same
 * observer.
 */
package app.guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Observer that is also a FunctionAdapter holding an equal delegate, even one
        // of another class, such as a LambdaObserver wrapping the same function.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash so that it agrees with equals.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        // Forwards every emitted value, null included; any null check is left to the function.
        function.invoke(t);
    }
}
