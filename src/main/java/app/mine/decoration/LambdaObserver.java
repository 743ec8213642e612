/*
 * Passes every LiveData value straight to the wrapped Kotlin function. Equality and hash code
 * follow the function, not the adapter.
 */
package app.mine.decoration;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that hands every value to a Kotlin function.
 */
public final class LambdaObserver<T> implements Observer<T>, FunctionAdapter {

    public final int kind;

    public final Function1<? super T, Unit> function;

    public LambdaObserver(int kind, final Function1<? super T, Unit> function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public void onChanged(T t) {
        function.invoke(t);
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter counts as equal when its
        // delegate equals this function. Intrinsics.areEqual also matches two null functions.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the function so that equal adapters share a hash code, in step with equals.
        return function.hashCode();
    }

    @Override
    public Function1<? super T, Unit> getFunctionDelegate() {
        return function;
    }
}
