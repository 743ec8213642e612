/*
 * Draws a circular countdown made of a filled disc, an arc whose length is remainingTime's share
 * of totalDuration, and the remaining time as MM:SS in the centre. Colours, stroke width and text
 * size come from styleable attributes with built-in defaults, and onMeasure derives the preferred
 * size from the stroke width and text size. onDraw reads the public time fields as they stand at
 * draw time. Detaching from the window clears attached and removes any pending tickRunnable from
 * the main-thread handler.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import top.symimi.mycy.R;

public final class CircularCountDownView extends View implements DefaultLifecycleObserver {
    public static final int STATE_IDLE = 0;
    public final RectF arcRect;
    public final Paint arcPaint;
    public final Paint fillPaint;
    public final Paint textPaint;
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread whichever thread
     * posts them.
     */
    public final Handler handler;
    /**
     * Created in the constructor with this view, and removed from the handler queue in
     * onDetachedFromWindow.
     */
    public final CountDownTicker tickRunnable;
    public boolean attached;
    /**
     * Must use the same unit as remainingTime, because onDraw uses only the ratio between the two.
     */
    public long totalDuration;
    /**
     * Milliseconds, since onDraw converts it with TimeUnit.MILLISECONDS; for example, 125000 shows
     * 02:05.
     */
    public long remainingTime;
    public boolean isRunning;
    public long startTime;
    public long pausedTime;
    /**
     * Arc stroke width in pixels. It also feeds the preferred size in onMeasure.
     */
    public float strokeWidth;
    public float textSize;
    public Listener listener;

    public final Listener getListener() {
        return listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * These lifecycle callbacks only forward to the interface defaults and add no behaviour of
     * their own.
     */
    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    public static interface Listener {
        public void onFinish();
    }

    public CircularCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // These defaults are assigned before the attributes are parsed, and are then replaced by
        // the parsed values, which use the same defaults.
        this.strokeWidth = 20.0F;
        this.textSize = 60.0F;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        fillPaint = paint;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        textPaint = paint;
        arcRect = new RectF();
        handler = new Handler(Looper.getMainLooper());
        tickRunnable = new CountDownTicker(this);


        // Attributes are read by position: 0 is the fill colour, 1 the arc colour, 2 the stroke
        // width, 3 the text colour and 4 the text size. The array is recycled before the values
        // are applied to the paints.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularCountDownView);
        int arcColor = typedArray.getColor(1, Color.BLUE);
        this.strokeWidth = typedArray.getDimension(2, 20.0F);
        int textColor = typedArray.getColor(3, Color.BLACK);
        this.textSize = typedArray.getDimension(4, 60.0F);
        int fillColor = typedArray.getColor(0, Color.GRAY);
        typedArray.recycle();

        arcPaint.setColor(arcColor);
        arcPaint.setStrokeWidth(strokeWidth);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        fillPaint.setColor(fillColor);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("Circular", "onAttachedToWindow");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("Circular", "onDetachedFromWindow");
        attached = false;
        // Removing the ticker keeps a tick already posted from running after the view has left the
        // window.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float x = (float) getWidth() / 2.0F;
        float y = (float) this.getHeight() / 2.0F;
        // The radius keeps half the stroke plus 10 px inside the smaller side. For a 200x300 view
        // with a 20 px stroke, the radius is (200-20)/2-10 = 80.
        float radius = (Math.min(getWidth(), getHeight()) - strokeWidth) / (float) 2 - 10;
        canvas.drawCircle(x, y, radius, this.fillPaint);
        RectF arc = this.arcRect;
        arc.set(x - radius, y - radius, x + radius, y + radius);
        // The arc starts at 12 o'clock (-90°), and the negative sweep runs counter-clockwise; for
        // example, 30000 of 60000 ms left sweeps -180°, a half circle.
        float sweepAngle = -((float) remainingTime / (float) totalDuration) * (float) 360;
        canvas.drawArc(arc, -90.0F, sweepAngle, false, this.arcPaint);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long minutes = unit.toMinutes(remainingTime);
        // Seconds are taken within the minute, but minutes are not wrapped into hours, so 3725000
        // ms shows 62:05.
        long seconds = unit.toSeconds(remainingTime) % (long) 60;
        // A negative remaining time would leave a negative remainder here, so it is clamped to 0.
        if (seconds < 0) {
            seconds = 0L;
        }

        String timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));

        Paint textPaint = this.textPaint;
        // Ascent is negative, so this sum is usually negative. Subtracting half of it moves the
        // baseline down until the text is centred vertically on y.
        float textHeight = textPaint.descent() + textPaint.ascent();
        canvas.drawText(timeText, x, y - textHeight / (float) 2, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred diameter is four stroke widths plus the text size; with the 20 and 60 px
        // defaults that is 140 px. resolveSize then fits it to the parent's constraints.
        float size = strokeWidth * (float) 4 + textSize;
        int diameter = (int)size;
        int width = resolveSize(diameter, widthMeasureSpec);
        int height = resolveSize(diameter, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }


}
