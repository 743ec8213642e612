/*
 * Links SVGA playback to a GiftTask. The end of playback finishes the task, and once progress
 * passes 75% the task's onFinished function is called a single time.
 */
package app.room;

import android.util.Log;

import com.opensource.svgaplayer.SVGACallback;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class SvgaPlayCallback implements SVGACallback {
    public final GiftTask task;

    public SvgaPlayCallback(GiftTask giftTask) {
        this.task = giftTask;
    }

    @Override // app.action.ActionCallback
    public void onFinished() {
        Log.d("gift_task", "onFinished-> " + this.task.taskId);
        this.task.finish();
    }

    @Override // app.action.ActionCallback
    public void onRepeat() {
        Log.d("gift_task", "onRepeat->  " + this.task.taskId);
    }

    @Override // app.action.ActionCallback
    public void onStep(int i, double d) {
        // Progress above 0.75 triggers the call; onFinished is then set to null, so steps at 0.8
        // and 0.9 call it only at 0.8.
        if (d > 0.75d) {
            Function1 function1 = this.task.onFinished;
            if (function1 != null) {
                function1.invoke("onFinished " + this.task.taskId);
            }
            this.task.onFinished = null;
        }
    }
}
