/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value passed to onChanged
 * goes straight to the function. Equality and hash code both come from the wrapped function, so
 * two adapters around the same function are equal and hash alike.
 */
package app.square.coroutines;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another Observer that is also a FunctionAdapter can be equal; the delegates are
        // compared with areEqual, which accepts nulls.
        if (o instanceof Observer) {
            if ((o instanceof FunctionAdapter)) {
                Function<?> other = ((FunctionAdapter) o).getFunctionDelegate();
                boolean result = true;
                boolean same = (Intrinsics.areEqual(this.function, other));
                if (!same) {
                    result = false;
                }
                boolean equal = result;
                return equal;
            }
        }
        return false;
    }
}
