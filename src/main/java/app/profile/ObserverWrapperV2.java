/*
 * Single-path form of ObserverWrapper that adapts a Function1 to a LiveData Observer. It compares
 * equal to any Observer-and-FunctionAdapter whose delegate equals its callback, including an
 * ObserverWrapper around the same function.
 */
package app.profile;

public final class ObserverWrapperV2 implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 callback;

    public ObserverWrapperV2(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof androidx.lifecycle.Observer) {
            if (other instanceof kotlin.jvm.internal.FunctionAdapter) {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash comes only from the callback, matching equals, which looks at nothing else.
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
