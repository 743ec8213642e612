/*
 * Adapts a one-argument function to a LiveData Observer, passing each new value straight to the
 * function.
 */
package app.mine.settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Equality and hashCode both follow the wrapped function, so two wrappers around the same
        // function count as equal and hash alike.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
