/*
 * Draws a span's text over a filled bar in the span's own color, replacing the normal rendering of
 * that range. getSize reserves exactly the measured text width, so the layout gives the
 * replacement as much horizontal room as plain text would take.
 */
package app.room.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlineColorSpan extends ReplacementSpan {

    /**
     * Height in pixels of the bar, counted upward from baseline plus descent; for y = 100, descent
     * = 8 and offset = 4 the bar spans 104 down to 108.
     */
    public final int offset;
    public final int color;

    public UnderlineColorSpan(int offset, int color) {
        this.offset = offset;
        this.color = color;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        TextPaint textPaint = (TextPaint) paint;
        float textHeight = y + paint.descent();
        // The Paint is shared with the rest of the layout, so its color and underline flag are
        // saved here and restored below; otherwise later text would be drawn in the bar color.
        int originalColor = textPaint.getColor();
        textPaint.setColor(this.color);
        boolean wasUnderlined = textPaint.isUnderlineText();
        textPaint.setUnderlineText(true);
        canvas.drawRect(x, textHeight - offset, textPaint.measureText(text, start, end) + x, textHeight, textPaint);
        textPaint.setColor(originalColor);
        textPaint.setUnderlineText(wasUnderlined);
        // Text is drawn after the bar so the glyphs sit on top of it, in the restored original
        // color.
        canvas.drawText(text.subSequence(start, end).toString(), x, y, textPaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        return (int) paint.measureText(text, start, end);
    }
}
