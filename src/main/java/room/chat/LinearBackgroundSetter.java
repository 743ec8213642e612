/*
 * Receives a loaded bubble bitmap and applies it as the background of a message row's linear
 * layout. It stretches the bitmap through one division at its horizontal and vertical midpoints. A
 * null bitmap changes nothing. LinearDecorationBinder creates one of these for each bubble lookup.
 */
package room.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.room2.NinePatchBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Uses a loaded bubble bitmap, stretched around its centre, as the background of a message row.
 */
public final class LinearBackgroundSetter extends Lambda implements Function1 {

    public final TextView textView;

    public final LinearLayout layout;

    public LinearBackgroundSetter(LinearLayout linearLayout, TextView textView) {
        super(1);
        this.textView = textView;
        this.layout = linearLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            // For a 90x61 bitmap the divisions land at x 45 and y 30, because integer division
            // drops the remainder.
            int width = bitmap.getWidth() / 2;
            int height = bitmap.getHeight() / 2;
            // Resources come from the text view's context, and the layout is only the receiver of
            // the drawable.
            NinePatchBuilder ninePatchBuilder = new NinePatchBuilder(this.textView.getContext().getResources(), bitmap);
            ninePatchBuilder.addXDivision(width);
            ninePatchBuilder.addYDivision(height);
            NinePatchDrawable drawable = ninePatchBuilder.toDrawable();
            this.layout.setBackgroundDrawable(drawable);
        }
        return Unit.INSTANCE;
    }
}
