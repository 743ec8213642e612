/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing each onChanged value to callback.
 * equals and hashCode both rest on the wrapped function, so two wrappers around the same function
 * count as the same observer, for example when removing one.
 */
package room.message;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Only an object that is both an Observer and a FunctionAdapter can be equal; their
        // delegate functions are then compared.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            equal = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Matches equals: wrappers with equal delegates share a hash code.
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
