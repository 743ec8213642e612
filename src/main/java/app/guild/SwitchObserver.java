/*
 * Wraps a one-argument function as a LiveData Observer whose notifications, equality and hash code
 * all come from that function.
 */
package app.guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer forwarding to a callback; both variants behave the same.
 */
public final class SwitchObserver implements Observer, FunctionAdapter {
    /**
     * Stored, but left out of both equality and hashing, so two wrappers with different variants
     * around the same function are equal.
     */
    public final int variant;
    public final Function1 callback;

    public SwitchObserver(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matches = false;
        switch (this.variant) {
            case 0:
                // A match needs the other object to be both an Observer and a FunctionAdapter.
                // Their delegates are then compared with areEqual, which also treats two nulls as
                // equal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                // Still false here, since no branch changes matches.
                return matches;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return matches;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                // Throws NullPointerException if the wrapper was built with a null function.
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                // The value is passed through as it is, including null.
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
