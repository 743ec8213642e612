/*
 * Two-argument function that puts its stored message into the msg text view of a MyBoxFragment;
 * both call arguments are ignored.
 */
package app.mine.decoration;

import android.view.View;
import android.widget.TextView;

public final class BoxErrorViewUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final MyBoxFragment fragment;
    public final String message;

    public BoxErrorViewUpdater(MyBoxFragment myBoxFragment, String str) {
        super(2);
        this.fragment = myBoxFragment;
        this.message = str;
    }

    @Override
    public final Object invoke(Object view, Object obj) {
        // With no view yet, or no msg view in it, the call only returns Unit.
        View mView = fragment.getView();
        TextView textView = mView != null ? (TextView) mView.findViewById(top.symimi.mycy.R.id.msg) : null;
        if (textView != null) {
            textView.setText(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
