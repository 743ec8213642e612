/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that also holds an int type set at
 * construction. Each change is passed to the function. equals and hashCode follow the function, so
 * two wrappers of the same function compare equal.
 */
package app.profile;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver implements Observer<Object>, FunctionAdapter {
    public final int type;
    public final Function1 function;

    public SwitchObserver(int type, Function1 function1) {
        this.type = type;
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        switch (this.type) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter) || !Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
                    z = false;
                } else {
                    z = true;
                }
                return z;
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter) || !Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
                    z = false;
                } else {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
