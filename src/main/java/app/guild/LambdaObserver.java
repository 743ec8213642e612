/*
 * Wraps a Kotlin Function1 as a LiveData Observer, using the wrapped function to decide equality
 * and hash code, so observers can be matched by function.
 */
package app.guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object that is both an Observer and a FunctionAdapter with an equal
        // delegate, whatever its concrete class.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hash taken from the delegate, so equal wrappers hash alike.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        // Passes each value, null included, straight to the function.
        function.invoke(t);
    }
}
