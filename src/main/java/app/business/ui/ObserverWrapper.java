/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each value to it. The
 * type field is stored, but the constructor, equals, hashCode and onChanged behave identically for
 * every type value. Equality and hash both come from the wrapped function, so two wrappers around
 * the same function compare equal.
 */
package app.business.ui;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {

    public final int type;
    public final kotlin.jvm.functions.Function1 callback;

    public ObserverWrapper(final int type, final kotlin.jvm.functions.Function1 function1) {
        this.type = type;
        switch (type) {
            case 1: {
                this.callback = function1;
                break;
            }
            default: {
                this.callback = function1;
                break;
            }
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.callback;
    }

    // Equal to any observer adapter wrapping the same function
    @Override
    public final boolean equals(final Object obj) {
        boolean b = false;
        switch (this.type) {
            case 0: {
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    b = kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return b;
            }
            default: {
                if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                    b = kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return b;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0: {
                return this.callback.hashCode();
            }
            default: {
                return this.callback.hashCode();
            }
        }
    }

    @Override
    public final void onChanged(final Object obj) {
        switch (this.type) {
            case 0: {
                this.callback.invoke(obj);
                break;
            }
            default: {
                this.callback.invoke(obj);
                break;
            }
        }
    }
}
