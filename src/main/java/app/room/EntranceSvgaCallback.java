/*
 * SVGA playback listener that logs and calls finish on its EntranceTask when playback finishes.
 * Repeats are only logged, and per-frame steps are ignored.
 */
package app.room;

import com.opensource.svgaplayer.SVGACallback;
import com.blankj.utilcode.util.LogUtils;

public final class EntranceSvgaCallback implements SVGACallback {
    public final EntranceTask task;

    public EntranceSvgaCallback(EntranceTask task) {
        this.task = task;
    }

    @Override
    public final void onFinished() {
        LogUtils.e("onFinished-> ", task.tag);
        task.finish();
    }

    @Override
    public final void onRepeat() {
        LogUtils.e("onRepeat-> ", task.tag);
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
