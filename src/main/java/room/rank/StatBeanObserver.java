/*
 * Adapts a Kotlin one-argument function into a LiveData Observer; RankStatisticsFragment uses it
 * to route roomStat values into its StatHandler.
 */
package room.rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class StatBeanObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public StatBeanObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate; hashCode follows
     * the same callback so equal wrappers hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object statBean) {
        callback.invoke(statBean);
    }
}
