/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each changed value
 * straight to it. Equality and hash code both come from the wrapped function alone. The kind field
 * changes nothing here: every switch runs the same code in each branch.
 */
package app.home;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {

    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Both paths store the same callback, so kind only records the value it was given.
     */
    public ObserverWrapper(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                callback.invoke(value);
                break;
            default:
                callback.invoke(value);
                break;
        }
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter with an equal delegate,
     * not only ObserverWrapper instances. kind is never compared, so wrappers with different kinds
     * around one function are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                return (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) ? kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) ? kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    /**
     * Hashes only the callback, which stays consistent with equals ignoring kind.
     */
    @Override
    public final int hashCode() {
        int i = kind;
        switch (i) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
