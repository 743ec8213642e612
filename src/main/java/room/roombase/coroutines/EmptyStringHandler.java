/*
 * Function of one String that does nothing beyond checking its argument, then returns Unit.
 */
package room.roombase.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyStringHandler extends Lambda implements Function1 {
    /**
     * It is stateless, so callers share this single instance.
     */
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

    public EmptyStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
      // A non-String argument fails the cast, and a null one fails the check.
      Intrinsics.checkNotNullParameter((String) it, "it");
      return Unit.INSTANCE;
    }
  }
