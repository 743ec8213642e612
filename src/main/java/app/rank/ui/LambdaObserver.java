/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each emitted
 * value straight to the function and ignores its result. Equality and hash code both come from the
 * wrapped function, so two wrappers built around the same function count as one observer.
 */
package app.rank.ui;

import androidx.lifecycle.Observer;

public final class LambdaObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 callback;

    public LambdaObserver(kotlin.jvm.functions.Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Any Observer that also exposes its function through kotlin.jvm.internal.FunctionAdapter compares by that function,
        // not only this class.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            z = kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Hashes the same function that equals compares, so equal observers also have equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
