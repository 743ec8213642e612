/*
 * Self-rescheduling tick for a CircularCountDownView: every 500 ms it recomputes the remaining
 * time from the view's start time, total duration and paused time, redraws, and calls the finish
 * listener when the count reaches zero.
 */
package com.star.cosmo.common.view;

public final class CountDownTicker implements Runnable {
    public final CircularCountDownView countDownView;

    public CountDownTicker(CircularCountDownView circularCountDownView) {
        this.countDownView = circularCountDownView;
    }

    @Override
    public final void run() {
        CircularCountDownView circularCountDownView =this.countDownView;
        int state = CircularCountDownView.STATE_IDLE;
        // Locks on the view so the time fields are read and written as one step with other code
        // that synchronizes on the same view.
        synchronized (circularCountDownView) {
            if (!circularCountDownView.isRunning) {
                long elapsed = System.currentTimeMillis() - circularCountDownView.startTime;
                // Example: total 10000 ms, started 4000 ms ago, paused 1000 ms, leaves 5000 ms.
                circularCountDownView.remainingTime = circularCountDownView.totalDuration - elapsed - circularCountDownView.pausedTime;
                if (circularCountDownView.remainingTime <= 0L) {
                    circularCountDownView.remainingTime = 0L;
                    circularCountDownView.attached = false;
                    // Setting isRunning true marks the count as finished here, so later ticks skip
                    // the recomputation and the listener fires once.
                    circularCountDownView.isRunning = true;
                    CircularCountDownView.Listener listener = circularCountDownView.listener;
                    if (listener != null) {
                        listener.onFinish();
                    }
                } else {
                    circularCountDownView.invalidate();
                }
            }
        }
        // Posted outside the lock and in every state, so the ticker keeps firing until it is
        // removed from the handler.
        this.countDownView.handler.postDelayed(this, 500L);
    }
}
