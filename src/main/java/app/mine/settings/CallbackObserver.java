/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each new value
 * straight to the function and ignores what it returns. Because it also implements
 * FunctionAdapter, equals and hashCode look only at the wrapped function, so two instances built
 * around the same function compare equal whatever id they hold. The id given to the constructor
 * picks a switch branch in each method, and every branch does the same thing.
 */
package app.mine.settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// LiveData observer wrapping a Kotlin function; equality follows the wrapped function
public final class CallbackObserver implements Observer, FunctionAdapter {
    public final int $r8$classId;
    public final Function1 callback;

    /**
     * Any int is accepted; ids other than 1 and 2 take the default branch, which stores the
     * function the same way.
     */
    public CallbackObserver(int i, Function1 function1) {
        this.$r8$classId = i;
        switch (i) {
            case 1:
                this.callback = function1;
                return;
            case 2:
                this.callback = function1;
                return;
            default:
                this.callback = function1;
                return;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Matches any object that is both an Observer and a FunctionAdapter, including
                // adapters of other classes; Intrinsics.areEqual also treats two null functions as
                // equal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.$r8$classId) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
