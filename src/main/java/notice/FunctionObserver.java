/*
 * Keeps one function: onChanged passes each value to it, and getFunctionDelegate exposes it so
 * that equals can compare wrappers by their function.
 */
package notice;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a function as a LiveData observer of the notice screen; equal to any observer wrapping the
 * same function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not only this
        // class; areEqual counts two nulls as equal.
        return other instanceof Observer && other instanceof FunctionAdapter
                && Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the callback alone, matching equals.
        return callback.hashCode();
    }
}
