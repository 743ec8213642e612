/*
 * setWaveStart(true) runs an endless 1.2 s linear ValueAnimator. Its value, from 0 to 1, goes into
 * progress and triggers a redraw, and onDraw turns progress into two rings. Stopping cancels and
 * drops the animator, resets progress and redraws. A null animator is what tells onDraw to draw
 * nothing. Detaching the view stops the wave.
 */
package com.star.cosmo.room.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Speaking indicator round a seat's avatar: while started, rings spread out from the avatar's edge
 * and fade.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setWaveStart(boolean start) {
        if (start) {
            // A start while the wave is already running is ignored, so repeated calls neither
            // restart it nor stack animators.
            if (animator != null && animator.isRunning()) return;
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            if (animator != null) animator.cancel();
            animator = null;
            progress = 0f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        // Rings grow from 70% of the half-size out to the full half-size: in a 100 px square, from
        // radius 35 to radius 50.
        float inner = max * 0.7f;
        for (int i = 0; i < 2; i++) {
            // The second ring runs half a cycle behind the first. At progress 0.8 the rings sit at
            // 0.8 and 0.3, with alpha 51 and 178, so one ring fades out while the other grows.
            float p = (progress + i * 0.5f) % 1f;
            paint.setAlpha((int) (255 * (1f - p)));
            canvas.drawCircle(cx, cy, inner + (max - inner) * p, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setWaveStart(false);
    }
}
