package app.gift;

import androidx.lifecycle.Observer;

import functions.Function1;
import jvminternal.FunctionAdapterBase;
import jvminternal.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer.
 */
public final class LiveDataObserver implements Observer, FunctionAdapterBase {

    public final Function1 function;

    public LiveDataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // jvminternal.FunctionAdapterBase
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two adapters are equal when they wrap the same function, so removing an observer with a
     * fresh wrapper still works.
     */
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapterBase)) {
            return false;
        }
        if (obj instanceof FunctionAdapterBase) {
            equal = Intrinsics.areEqual(this.function, ((FunctionAdapterBase) obj).getFunctionDelegate());
        }
        return equal;
    }

    /**
     * Hashes by the wrapped function, to stay consistent with equals.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
