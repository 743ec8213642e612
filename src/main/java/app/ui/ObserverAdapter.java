/*
 * Adapts a Kotlin Function1 into a LiveData Observer. onChanged hands each value to the function.
 * equals and hashCode are based on the wrapped function, so two adapters around equal functions
 * count as the same observer.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter<T> implements Observer<T>, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(int n, Function1 function1) {
        this.kind = n;
        switch (this.kind) {
            default -> {
                this.function = function1;
            }
            case 1 -> {
                this.function = function1;
            }
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            default -> {
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate());
                }
                return false;
            }
            case 1 -> {
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate());
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the function, which matches equals. function must be non-null here, or this
        // throws NullPointerException.
        switch (this.kind) {
            default -> {
                return this.function.hashCode();
            }
            case 1 -> {
                return this.function.hashCode();
            }
        }
    }

    @Override
    public final void onChanged(T t) {
        // Passes each emitted value straight to the function, null included; the handlers do their
        // own null checks.
        switch (this.kind) {
            default -> {
                this.function.invoke(t);
            }
            case 1 -> {
                this.function.invoke(t);
            }
        }
    }
}
