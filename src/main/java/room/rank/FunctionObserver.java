/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, forwarding every onChanged value to
 * that function.
 */
package room.rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 callback;

   public FunctionObserver(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.callback;
   }

   /**
    * Equality and hashCode both depend only on the wrapped callback, so separate wrappers around
    * the same function compare equal.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   @Override
   public final void onChanged(Object t) {
      this.callback.invoke(t);
   }
}
