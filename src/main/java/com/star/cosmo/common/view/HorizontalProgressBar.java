/*
 * Draws a rounded horizontal bar, fills part of it for progress out of max, and centres the
 * progress number over it. onDraw calls drawRoundedBar twice, first over the full content width
 * with the background paint and then over the progress share with the progress paint. It draws the
 * text last. setProgress and setMax keep progress at or below max and max at or above 1, then
 * redraw. Colours, corner radius, bar height and text style come from styleable attributes with dp
 * defaults.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.ranges.RangesKt;

import top.symimi.mycy.R;

public final class HorizontalProgressBar extends View {

    /**
     * Defaults to 100 and is kept at 1 or more by setMax.
     */
    public int max;
    /**
     * Only capped from above by the setters, and drawn as its raw integer value.
     */
    public int progress;
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final Paint textPaint;
    public final Rect textBounds;
    public float barHeight;
    public float radius;


    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // These dp defaults are computed before the attributes are parsed and are then replaced by
        // the parsed values.
        this.radius = this.dpToPx(8.0F);
        this.barHeight = this.dpToPx(12.0F);
        this.max = 100;
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textBounds = new Rect();
        // Attributes are read by position: 0 is the background colour, 1 the radius, 2 the
        // progress colour, 3 the bar height, 5 the text colour and 6 the text size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar, 0, 0);
        int progressColor = typedArray.getColor(2, Color.BLUE);
        int bgColor = typedArray.getColor(0, Color.LTGRAY);
        this.radius = typedArray.getDimension(1, this.dpToPx(8.0F));
        this.barHeight = typedArray.getDimension(3, this.dpToPx(12.0F));
        int textColor = typedArray.getColor(5, Color.BLACK);
        float textSize = typedArray.getDimension(6, this.dpToPx(12.0F));
        typedArray.recycle();
        this.backgroundPaint.setColor(bgColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setColor(progressColor);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * Scales by the display density; for example, 8 dp on a density-2.0 screen is 16 px.
     */
    public final float dpToPx(float dp) {
        return dp * this.getResources().getDisplayMetrics().density;
    }

    // 宽度不足两倍圆角时按两倍圆角绘制
    public final void drawRoundedBar(float width, Canvas canvas, Paint paint) {
        // Both bars start at the start padding and are centred vertically in the full view height.
        // With a height of 40 and a bar height of 24, the bar spans y 8 to 32.
        float leftMargin = 0.0F + getPaddingStart();
        float leftX = leftMargin;
        float rightX = leftMargin + width;
        float topY = ((float) this.getHeight() - this.barHeight) / (float) 2;
        float bottomY = ((float) this.getHeight() + this.barHeight) / (float) 2;
        // Because of this floor, zero progress still draws a small pill 2*radius wide over the
        // start of the background bar.
        float minWidth = this.radius * (float) 2;
        if (width < minWidth) {
            rightX = leftX + minWidth;
        }

        Path path = new Path();
        RectF rectF = new RectF(leftX, topY, rightX, bottomY);
        path.addRoundRect(rectF, this.radius, this.radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentHeight = this.getHeight();
        int contentWidth = this.getWidth() - this.getPaddingStart() - this.getPaddingEnd();
        this.drawRoundedBar((float) contentWidth, canvas, this.backgroundPaint);
        // Progress 30 of max 100 over 300 px of content gives a 90 px fill.
        float progressWidth = (float) this.progress / (float) this.max * (float) contentWidth;
        this.drawRoundedBar(progressWidth, canvas, this.progressPaint);
        String progressText = String.valueOf(this.progress);
        Paint paint = this.textPaint;
        paint.getTextBounds(progressText, 0, progressText.length(), this.textBounds);
        // textBounds.top is negative above the baseline, so this is the glyph's vertical centre
        // relative to the baseline. Subtracting it from half the height centres the text.
        float textHeight = (float) (this.textBounds.top + this.textBounds.bottom) / (float) 2;
        float x = (float) this.getPaddingStart() + (float) contentWidth / (float) 2;
        float y = (float) this.getHeight() / (float) 2 - textHeight;
        canvas.drawText(progressText, x, y, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is the bar height plus top and bottom padding, resolved against the
        // parent's height constraint.
        int desiredHeight = (int)((float)this.getPaddingTop() + this.barHeight + (float)this.getPaddingBottom());
        int measuredHeight = View.resolveSize(desiredHeight, heightMeasureSpec);
        this.setMeasuredDimension(widthMeasureSpec, measuredHeight);
    }

    public final void setProgress(int value) {
        // Values above max become max; lower values, including negative ones, are kept as given.
        this.progress = RangesKt.coerceAtMost(value, this.max);
        this.invalidate();
    }

    public final void setMax(int value) {
        // A max below 1 becomes 1, and a current progress above the new max is cut down to it;
        // progress 80 followed by setMax(50) leaves 50.
        this.max = value < 1 ? 1 : value;
        this.progress = RangesKt.coerceAtMost(this.progress, this.max);
        this.invalidate();
    }
}
