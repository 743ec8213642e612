/*
 * Error callback for a state view: given the error view and an error object, it writes the error's
 * toString into the view's msg TextView.
 */
package app.gift;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import top.symimi.mycy.R;

public final class ErrorMessageSetter extends Lambda implements Function2 {
    public static final ErrorMessageSetter INSTANCE = new ErrorMessageSetter();

    public ErrorMessageSetter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object error) {
        View onError = (View) obj;
        Intrinsics.checkNotNullParameter(onError, "$this$onError");
        // A null error leaves the message text unchanged. The cast assumes the error view holds a
        // TextView with this id.
        if (error != null) {
            ((TextView) onError.findViewById(R.id.msg)).setText(error.toString());
        }
        return Unit.INSTANCE;
    }
}
