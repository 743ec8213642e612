/*
 * Turns a finished download into a played animation and reports the outcome to a suspended caller
 * through a Boolean continuation. A download error resumes the caller with false. A downloaded
 * file starts playing, stretched with FIT_XY to fill the view, and then gets an end listener. That
 * listener resumes true when playback completes, or resumes false and deletes the file when
 * playback fails.
 */
package app.room.dialog;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import download.DownloadManager;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AnimFileLoader extends DownloadManager.DownloadCallback {
    public final AnimView animView;
    public final CancellableContinuation<Boolean> continuation;

    public AnimFileLoader(AnimView animView, CancellableContinuation<Boolean> continuation) {
        this.animView = animView;
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable th) {
        // A failed download never reaches the player, so the caller learns of it only through this
        // false result.
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(File file, String str) {
        // When the download reports success with a null file, nothing here resumes the
        // continuation.
        if (file != null) {
            this.animView.startPlay(file);
            this.animView.setScaleType(ScaleType.FIT_XY);
            // The listener keeps the file so that a playback failure can remove it from disk.
            this.animView.setAnimListener(new AnimFileEndListener(this.continuation, file));
        }
    }

    public final class AnimFileEndListener implements IAnimListener {
        public final CancellableContinuation<Boolean> continuation;
        public final File file;

        public AnimFileEndListener(CancellableContinuation<? super Boolean> continuation, File file) {
            this.continuation = (CancellableContinuation<Boolean>) continuation;
            this.file = file;
        }

        @Override
        public final void onFailed(int errorCode, String str) {
            this.continuation.resumeWith(Boolean.FALSE);
            // The exists check skips delete for a file that is already gone, and delete's boolean
            // result is not checked.
            if (this.file.exists()) {
                this.file.delete();
            }
        }

        @Override
        public final boolean onVideoConfigReady(AnimConfig animConfig) {
            return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
        }

        @Override
        public final void onVideoDestroy() {
        }

        @Override
        public final void onVideoRender(int frameIndex, AnimConfig animConfig) {
        }

        @Override
        public final void onVideoStart() {
        }

        @Override
        public final void onVideoComplete() {
            this.continuation.resumeWith(Boolean.TRUE);
        }
    }
}
