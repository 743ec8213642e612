/*
 * Receives the bitmap produced by the image loader and turns it into a nine-patch drawable. It
 * adds one stretch division at the middle of each axis and sets the drawable as the frame's
 * background. A null bitmap leaves whatever background the frame already has.
 * FrameDecorationBinder creates one of these for each bubble lookup.
 */
package room.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.room2.NinePatchBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Uses a loaded bubble bitmap, stretched around its centre, as the background of a sticker message.
 */
public final class FrameBackgroundSetter extends Lambda implements Function1 {

    public final TextView textView;

    public final FrameLayout layout;

    public FrameBackgroundSetter(FrameLayout frameLayout, TextView textView) {
        super(1);
        this.textView = textView;
        this.layout = frameLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            // Halving gives the centre line. For a 120x80 bitmap the divisions fall at x 60 and y
            // 40, and integer division rounds odd sizes down, so 121 gives 60.
            int width = bitmap.getWidth() / 2;
            int height = bitmap.getHeight() / 2;
            // The text view is used only to reach resources for the drawable.
            NinePatchBuilder ninePatchBuilder = new NinePatchBuilder(this.textView.getContext().getResources(), bitmap);
            ninePatchBuilder.addXDivision(width);
            ninePatchBuilder.addYDivision(height);
            NinePatchDrawable drawable = ninePatchBuilder.toDrawable();
            this.layout.setBackgroundDrawable(drawable);
        }
        return Unit.INSTANCE;
    }
}
