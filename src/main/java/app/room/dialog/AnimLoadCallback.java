/*
 * Turns the outcome of a file download into animation playback. When the download succeeds with a
 * non-null file, the file is played in animView, stretched with FIT_XY. An AnimPlayListener is
 * then attached that carries the same continuation, file, dialog and views, so it can settle the
 * waiting coroutine when playback ends or fails. On a download error the coroutine is resumed with
 * false directly.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import download.DownloadManager;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AnimLoadCallback extends DownloadManager.DownloadCallback {
    public final AnimView animView;
    public final CancellableContinuation<Boolean> continuation;
    public final GameSingingDialog holder;
    public final ImageView cover;
    public final AnimView fallbackView;

    public AnimLoadCallback(AnimView animView, CancellableContinuation<Boolean> continuation, GameSingingDialog fragmentHolder, ImageView imageView, AnimView animView2) {
        this.animView = animView;
        this.continuation = continuation;
        this.holder = fragmentHolder;
        this.cover = imageView;
        this.fallbackView = animView2;
    }

    @Override
    public void onSuccess(File file, String url) {
        if (file != null) {
            AnimView animView = this.animView;
            animView.startPlay(file);
            // The listener is set right after startPlay and takes the continuation, so playback
            // events decide the coroutine's result.
            animView.setScaleType(ScaleType.FIT_XY);
            animView.setAnimListener(new AnimPlayListener(this.continuation, file, this.holder, this.cover, this.fallbackView));
        }
    }

    @Override
    public void onError(Throwable th) {
        this.continuation.resumeWith(false);
    }
}
