/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each changed value to
 * that function. Equality and hash code follow the wrapped function, so two adapters around equal
 * functions count as the same observer.
 */
package app.square.coroutines;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Equal only to an object that is both an Observer and a FunctionAdapter and whose
        // delegate equals this callback, with nulls allowed.
        return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
