/*
 * Shows an mm:ss countdown in a TextView, ticking once per second. The caller gives a length in
 * seconds and then calls start(). At the end the text is set to 00:00 and onFinish gets the
 * resetValue that was passed to the constructor.
 */
package app.weldarix;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountdownTextTimer {
    public final Function1<Boolean, Unit> onFinish;
    public final long durationSeconds;

    /**
     * Holds the CountDownTimer from the latest start() call; it is null before start() runs.
     */
    public CountDownTimer timer;
    public final boolean resetValue;
    /**
     * A weak reference, so the timer does not keep the TextView alive; once the view is collected,
     * ticks skip the text update.
     */
    public final WeakReference<TextView> textViewRef;

    public CountdownTextTimer(long durationSeconds, TextView textView, boolean resetValue, Function1<? super Boolean, Unit> onFinish) {

        this.durationSeconds = durationSeconds;
        this.resetValue = resetValue;
        this.onFinish = (Function1<Boolean, Unit>) onFinish;
        this.textViewRef = new WeakReference<>(textView);
    }

    public final void start() {
        final long millisInFuture = durationSeconds * 1000L;
        final long countDownInterval = 1000L;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, for example 125400 ms gives 125 s, then 2 min and 5
                // s, so the text shows 02:05.
                long totalSeconds = millisUntilFinished / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;

                TextView textView = textViewRef.get();
                if (textView != null) {
                    textView.setText(
                            String.format("%02d:%02d", new Object[]{minutes, seconds}));
                }
            }

            @Override
            public void onFinish() {
                TextView textView = textViewRef.get();
                if (textView != null) {
                    textView.setText("00:00");
                }
                // The callback runs even when the view is already gone, so callers still see the
                // finish.
                onFinish.invoke(resetValue);
            }

        };

        timer.start();
    }
}
