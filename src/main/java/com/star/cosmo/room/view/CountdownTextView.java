/*
 * setCountDown cancels any running timer, shows the start value at once, and then lets a
 * one-second CountDownTimer rewrite the text on each tick. Detaching the view from its window
 * stops the timer.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text that counts down the seconds given to {@link #setCountDown}, shown as mm:ss, and stays at
 * 00:00 at the end.
 */
public class CountdownTextView extends AppCompatTextView {
    private CountDownTimer timer;

    public CountdownTextView(Context context) {
        this(context, null);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDown(int seconds) {
        // Cancelling first stops an earlier timer from writing over the new count when the
        // countdown is reset.
        if (timer != null) timer.cancel();
        show(Math.max(seconds, 0));
        // A zero or negative count only shows 00:00 and starts no timer.
        if (seconds <= 0) return;
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This rounds up to whole seconds: with 4,200 ms left it shows 00:05, not 00:04.
                show((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    private void show(int seconds) {
        setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) timer.cancel();
    }
}
