/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each onChanged value to
 * that function.
 */
package room.rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ObserverWrapper(Function1 function) {
        this.callback = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Equality and hashCode follow the wrapped function, so two wrappers around the same
        // function count as the same observer, as does any Observer that is also a FunctionAdapter
        // with an equal delegate.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Object functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            z = Intrinsics.areEqual(this.callback, functionDelegate);
        }
        return z;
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
