// Stand-in for master.flame.danmaku.controller.DrawHandler (DanmakuFlameMaster, not served here): the clock of a danmaku view; it ticks
// on the main thread while playing and tells the view to redraw.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler extends Handler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }

    private final DanmakuTimer timer = new DanmakuTimer();
    private final Runnable onTick;
    private final Runnable tick = this::tick;
    private long mFrameUpdateRate = 16;
    private long startedAt;
    private boolean running;

    public DrawHandler(Runnable onTick) {
        // Always runs on the main looper, while the library's DanmakuView normally hands its
        // handler the looper of a separate drawing thread.
        super(Looper.getMainLooper());
        this.onTick = onTick;
    }

    private void tick() {
        if (!running) return;
        timer.update(SystemClock.uptimeMillis() - startedAt);
        onTick.run();
        postDelayed(tick, mFrameUpdateRate);
    }

    public DanmakuTimer getTimer() {
        return timer;
    }

    public long getCurrentTime() {
        return timer.currMillisecond;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (running) return;
        running = true;
        startedAt = SystemClock.uptimeMillis() - timer.currMillisecond;
        post(tick);
    }

    public void pause() {
        running = false;
        removeCallbacks(tick);
    }

    public void quit() {
        pause();
        removeCallbacksAndMessages(null);
    }
}
