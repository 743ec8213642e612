/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value that onChanged receives
 * is passed straight to the wrapped callback.
 */
package room.message;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, FunctionAdapter {

    public final Function1 callback;

    public FunctionObserver2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter counts as equal when it wraps an equal
        // function, so equality lookups treat a new wrapper of the same callback as this one;
        // hashCode follows the callback to match.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object thing) {
        this.callback.invoke(thing);
    }
}
