/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, like LiveDataObserver, but every
 * method switches on caseId. Both branches of each switch do the same thing, so caseId never
 * changes behavior: onChanged passes the value to the function, and equality and hash follow the
 * wrapped function.
 */
package app.gift;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Any int is accepted; 0 and every other value take identical paths.
     */
    public final int caseId;
    public final Function1 function;

    public ObserverWrapper(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        Function1 function1 = this.function;
        switch (this.caseId) {
            case 0:
                return function1;
            default:
                return function1;
        }
    }

    public final boolean equals(Object obj) {
        Function1 function1 = this.function;
        switch (this.caseId) {
            case 0:
                // Wrappers with different caseIds but the same function compare equal, because
                // caseId is not part of the comparison.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    public final int hashCode() {
        Function1 function1 = this.function;
        switch (this.caseId) {
            case 0:
                return function1.hashCode();
            default:
                return function1.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        switch (this.caseId) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
