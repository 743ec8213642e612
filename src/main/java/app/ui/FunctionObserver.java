/*
 * Adapts a Kotlin Function1 into a LiveData Observer. Each onChanged value is passed straight to
 * callback, and the same callback is exposed as the function delegate.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 function1;
        // Equality rests on the wrapped function, not on the wrapper. Any Observer that is also a
        // FunctionAdapter with an equal delegate counts as equal, and hashCode follows the same
        // function.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        function1 = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
        return Intrinsics.areEqual(this.callback, function1);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
