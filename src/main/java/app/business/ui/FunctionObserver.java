/*
 * Adapts a Kotlin one-argument function into an androidx Observer, so LiveData can pass each
 * changed value to that function. The function is also exposed as the delegate, which lets equals
 * and hashCode treat two wrappers around the same function as the same observer.
 */
package app.business.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * Stored but never used to choose behaviour: each method below takes the same path for every
     * value.
     */
    public final int type;
    public final Function1 callback;

    public FunctionObserver(int type,Function1 callback) {
        this.type = type;

        if(type != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }
    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter whose delegate equals
     * this callback, whatever its type. Intrinsics.areEqual compares the two with null awareness.
     */
    @Override
    public final boolean equals(Object other) {
        Function1 fn1 = callback;
        int type1 = type;
        final boolean r;

        switch (type1) {
            case 0: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    r = Intrinsics.areEqual(fn1, ((FunctionAdapter) other).getFunctionDelegate());
                } else {
                    r = false;
                }
                break;
            }
            default: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    r = Intrinsics.areEqual(fn1, ((FunctionAdapter) other).getFunctionDelegate());
                } else {
                    r = false;
                }
            }
        }
        return r;
    }

    /**
     * Hashes the callback alone, which keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        int type1 = type;
        Function1 function = callback;
        int result;
        switch (type1) {
            case 0:
                result = function.hashCode();
                break;
            default:
                result = function.hashCode();
        }
        return result;
    }

    @Override
    public final void onChanged(Object value) {
        int type1 = type;
        Function1 function = callback;

        switch (type1) {
            case 0:
                function.invoke(value);
                break;
            default:
                function.invoke(value);
        }
    }
}
