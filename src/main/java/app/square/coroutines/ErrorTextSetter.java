/*
 * Singleton two-argument function used as an error binder: given the error view and an error
 * value, it writes the value's string form into that view's msg TextView.
 */
package app.square.coroutines;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

public final class ErrorTextSetter extends Lambda implements Function2 {
    /**
     * One shared instance; the function keeps no state between calls.
     */
    public static final ErrorTextSetter INSTANCE = new ErrorTextSetter();

    public ErrorTextSetter() {
        super(2);
    }
        @Override
        public Object invoke(Object $this$onError, Object it) {
            // The first argument must be a View containing a TextView with id msg; String.valueOf
            // turns a null error value into the text null.
            View view = (View) $this$onError;
            Intrinsics.checkNotNullParameter(view, "$this$onError");
            ((TextView) view.findViewById(R.id.msg)).setText(String.valueOf(it));
            return Unit.INSTANCE;
        }
    }
