/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each changed value straight to the
 * wrapped function.
 */
package app.mine;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionAdapter(UserIdRefreshLambda refreshLambda) {
        this.function = refreshLambda;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode uses the same function
     * so that equal adapters share a hash. Because of this, removing an observer with a new
     * adapter around the same function matches the one registered earlier.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        Function<?> delegate;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return Intrinsics.areEqual(this.function, delegate);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }
}
