/*
 * Listens to playback of a downloaded animation file and reports the result to a suspended
 * coroutine. Start and completion change view visibility through runnables posted to the main
 * looper. Completion resumes the continuation with true, and failure resumes it with false and
 * also deletes the file from disk.
 */
package app.room.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;

public final class AnimPlayListener implements IAnimListener {
    public final CancellableContinuation<Boolean> continuation;
    public final File file;
    public final GameSingingDialog holder;
    public final ImageView cover;
    public final AnimView fallbackView;

    public AnimPlayListener(CancellableContinuation<? super Boolean> continuation, File file, GameSingingDialog fragmentHolder, ImageView imageView, AnimView animView) {
        // The unchecked cast narrows the wildcard type so the field can be resumed with a Boolean.
        this.continuation = (CancellableContinuation<Boolean>) continuation;
        this.file = file;
        this.holder = fragmentHolder;
        this.cover = imageView;
        this.fallbackView = animView;
    }

    @Override
    public void onVideoStart() {
        // Android views may only be changed on the main thread, so the hide step is posted to a
        // Handler on the main looper rather than run here.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new HideOnStartRunnable(this.cover, this.fallbackView);
        handler.post(runnable);
    }

    @Override
    public void onVideoComplete() {
        // The coroutine is resumed before the view restore is posted, so it can continue while the
        // restore is still queued.
        this.continuation.resumeWith(true);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new ShowOnCompleteRunnable(this.holder, this.cover, this.fallbackView);
        handler.post(runnable);
    }

    @Override
    public void onVideoDestroy() {
    }

    @Override
    public void onFailed(int errorType, String errorMsg) {
        this.continuation.resumeWith(false);
        // The downloaded file could not be played, so remove it
        File file = this.file;
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onVideoRender(int frameIndex, AnimConfig animConfig) {
    }

    @Override
    public boolean onVideoConfigReady(AnimConfig animConfig) {
        // Readiness of the video config is left to the interface's default implementation.
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }
}
