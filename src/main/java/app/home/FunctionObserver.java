/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each emitted value to it, with
 * equals and hashCode delegated to the wrapped function. A kind tag is stored, but every switch
 * arm in each method does the same work, so behaviour does not depend on its value.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final int kind;
    public final Function1 callback;

    public FunctionObserver(int kind, Function1 callback) {
        this.kind = kind;
        switch (kind) {
            default:
                this.callback = callback;
                break;
            case 1:
                this.callback = callback;
                break;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        Function1 callback = this.callback;
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                // Intrinsics.areEqual accepts nulls on either side, so two wrappers whose
                // delegates are both null also compare equal.
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            default:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
            default:
                // Hashes only the callback, in step with equals, so observers that compare equal
                // hash alike.
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
            case 1:
            default:
                // The callback's return value is discarded; the observer only needs its side
                // effects.
                callback.invoke(value);
                break;
        }
    }
}
