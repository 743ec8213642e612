/*
 * Passes a string result on: "success" is forwarded as "success" to an optional callback, and any
 * other string is shown as a toast and not forwarded. Unlike the room-join handler, it changes no
 * room state.
 */
package app.room2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import toast.ToastUtils;

public final class ResultCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ResultCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, "success")) {
            Function1<String, Unit> function1 = this.callback;
            // With a null callback, success does nothing.
            if (function1 != null) {
                function1.invoke("success");
            }
        } else {
            ToastUtils.show(it);
        }
        return Unit.INSTANCE;
    }
}
