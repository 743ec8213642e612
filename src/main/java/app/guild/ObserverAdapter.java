/*
 * Wraps a Kotlin Function1 as a LiveData Observer that forwards each onChanged value to the
 * callback. It exposes the callback through FunctionAdapter and bases equals and hashCode on it,
 * so two adapters around the same function compare equal. GuildFeedFragment builds these with kind
 * 0.
 */
package app.guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    public ObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Any Observer that is also a FunctionAdapter matches when its delegate equals
                // this callback, even if it is a different class.
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            default:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is passed through unchanged, including null; the callbacks in
                // GuildFeedFragment do their own null check and cast.
                this.callback.invoke(obj);
                break;
            default:
                this.callback.invoke(obj);
                break;
        }
    }
}
