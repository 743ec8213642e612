/*
 * Two-argument callback that writes an error message into the msg TextView found inside the given
 * view. A null message leaves the text untouched. Since the object holds no state, one shared
 * instance is kept.
 */
package app.profile;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

public final class ErrorTextSetter extends Lambda implements Function2 {
    public static final ErrorTextSetter instance = new ErrorTextSetter();

    public ErrorTextSetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object view, Object errorMessage) {
        View errorView = (View) view;
        if (errorMessage != null) {
            ((TextView) errorView.findViewById(R.id.msg)).setText(errorMessage.toString());
        }
        return Unit.INSTANCE;
    }
}
