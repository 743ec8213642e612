/*
 * Adapts a one-argument function to a lifecycle observer and passes each changed value to that
 * function.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
  public final Function1 callback;

  @Override
  public final Function1 getFunctionDelegate() {
    return callback;
  }

  /**
   * Equality rests on the wrapped function, not the wrapper, so two adapters built around the same
   * callback compare equal.
   */
  @Override
  public final boolean equals(Object other) {
    boolean bl;
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
      bl = Intrinsics.areEqual(callback, delegate);
    } else {
      bl = false;
    }
    return bl;
  }

  /**
   * The hash follows the callback as well, which keeps it consistent with equals.
   */
  @Override
  public final int hashCode() {
    return callback.hashCode();
  }

  public LiveDataObserver(Function1 callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object it) {
    callback.invoke(it);
  }
}
