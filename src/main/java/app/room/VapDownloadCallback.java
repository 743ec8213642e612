/*
 * Plays a downloaded VAP (MP4) gift animation in the task's AnimView and reports back to the
 * GiftTask. Playback starts first and the listener is attached afterwards. The listener fires the
 * task's onFinished callback once three quarters of the frames have rendered, and it finishes the
 * task on completion or failure. A null file or a download error finishes the task without playing
 * anything.
 */
package app.room;

import android.util.Log;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import download.DownloadManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class VapDownloadCallback extends DownloadManager.DownloadCallback {
    
    public final GiftTask task;
    public final AnimView animView;
    
    public VapDownloadCallback(GiftTask task, AnimView animView) {
        this.task = task;
        this.animView = animView;
    }
    
    @Override
    public void onSuccess(File file, String url) {
        GiftTask task = this.task;
        if (file != null) {
            // Logs the milliseconds since the task's startTime, which GiftTask resets when the MP4
            // download begins.
            Log.d("gift_task", "vap_task " + (System.currentTimeMillis() - task.startTime));
            AnimView animView = this.animView;
            animView.startPlay(file);
            animView.setAnimListener(new IAnimListener() {
                @Override
                public boolean onVideoConfigReady(AnimConfig animConfig) {
                    return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
                }
                
                @Override
                public void onVideoStart() {
                }
                
                @Override
                public void onVideoRender(int i, AnimConfig animConfig) {
                    if (animConfig != null) {
                        // The cast to double avoids integer division. Frame 76 of 100 gives 0.76
                        // and fires the callback, while frame 75 gives exactly 0.75 and does not.
                        // With zero total frames, any frame above 0 gives infinity and fires.
                        double progress = (double) i / animConfig.getTotalFrames();
                        // Report the finish once three quarters of the frames have rendered
                        if (progress > 0.75d) {
                            Function1<? super String, Unit> function1 = task.onFinished;
                            if (function1 != null) {
                                function1.invoke("onFinished " + task.taskId);
                            }
                            // Clearing the field makes the callback fire at most once, even though
                            // later frames also pass the threshold.
                            task.onFinished = null;
                        }
                    }
                }
                
                @Override
                public void onVideoComplete() {
                    Log.d("gift_task", "onVideoComplete vap -> " + task.taskId);
                    task.finish();
                }
                
                @Override
                public void onVideoDestroy() {
                }
                
                @Override
                public void onFailed(int i, String s) {
                    Log.d("gift_task", "onFailed vap -> " + task.taskId);
                    // Deletes the downloaded file after a playback failure, then ends the task.
                    if (file.exists()) {
                        file.delete();
                    }
                    task.finish();
                }
            });
        } else {
            task.finish();
        }
    }
    
    @Override
    public void onError(Throwable throwable) {
        Log.d("gift_task", "download -> onError vap " + task.taskId);
        task.finish();
    }
}
