/*
 * Adapts a Kotlin Function1 to a LiveData Observer, forwarding each onChanged value to the
 * callback. variant only selects between switch branches whose code is identical, so it changes no
 * result. Equality goes by delegate: any Observer that is also a FunctionAdapter with an equal
 * getFunctionDelegate compares equal. Wrappers of one function with variants 0 and 1, or an
 * ObserverWrapperV2 of it, are therefore all equal.
 */
package app.profile;

public final class ObserverWrapper implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;

    public ObserverWrapper(int variant, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        if (variant != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        int variant = this.variant;
        // Stays false when other is not an Observer, so non-observers never compare equal.
        boolean z = false;
        switch (variant) {
            case 0:
                if (other instanceof androidx.lifecycle.Observer) {
                    if (other instanceof kotlin.jvm.internal.FunctionAdapter) {
                        z = kotlin.jvm.internal.Intrinsics.areEqual(callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
                        break;
                    } else {
                        return false;
                    }
                }
                break;
            default:
                if (other instanceof androidx.lifecycle.Observer) {
                    if (other instanceof kotlin.jvm.internal.FunctionAdapter) {
                        z = kotlin.jvm.internal.Intrinsics.areEqual(callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
                        break;
                    } else {
                        return false;
                    }
                }
                break;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses only the callback's hash, consistent with equals comparing only the delegate; a
        // null callback throws NullPointerException here.
        int variant = this.variant;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (variant) {
            case 0:
                return callback.hashCode();
            default:
                return callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (variant) {
            case 0:
                // The callback's return value is discarded.
                callback.invoke(obj);
                break;
            default:
                callback.invoke(obj);
                break;
        }
    }
}
