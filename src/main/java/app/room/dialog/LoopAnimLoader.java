/*
 * Feeds a downloaded animation file into an AnimView set to repeat, and reports the outcome to a
 * suspended caller through a Boolean continuation. A download error resumes the caller with false.
 * A downloaded file starts playing, stretched with FIT_XY, with its loop count set to
 * Integer.MAX_VALUE. An end listener then resumes true on completion, or resumes false and deletes
 * the file on failure. Apart from the loop count, it matches AnimFileLoader.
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

public final class LoopAnimLoader extends DownloadManager.DownloadCallback {
    public final AnimView animView;
    public final CancellableContinuation<Boolean> continuation;

    public LoopAnimLoader(AnimView animView, CancellableContinuation<Boolean> continuation) {
        this.animView = animView;
        this.continuation = continuation;
    }

    @Override // download.DownloadManager.DownloadCallback
    public final void onError(Throwable th) {
        // The player is never started after a failed download.
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override // download.DownloadManager.DownloadCallback
    public final void onSuccess(File file, String str) {
        // When the download reports success with a null file, nothing here resumes the
        // continuation.
        if (file != null) {
            this.animView.startPlay(file);
            this.animView.setScaleType(ScaleType.FIT_XY);
            // A loop count of Integer.MAX_VALUE, about 2.1 billion, asks the player to repeat the
            // file that many times.
            this.animView.setLoop(Integer.MAX_VALUE);
            // The listener is attached after startPlay and keeps the file so that a failure can
            // delete it.
            this.animView.setAnimListener(new LoopAnimEndListener(this.continuation, file));
        }
    }

    public final class LoopAnimEndListener implements IAnimListener {
        public final CancellableContinuation<Boolean> continuation;
        public final File file;

        public LoopAnimEndListener(CancellableContinuation<? super Boolean> continuation, File file) {
            this.continuation = (CancellableContinuation<Boolean>) continuation;
            this.file = file;
        }

        @Override // com.tencent.qgame.animplayer.inter.IAnimListener
        public final void onFailed(int errorCode, String str) {
            this.continuation.resumeWith(Boolean.FALSE);
            // Only an existing file is deleted, and the result of delete is not checked.
            if (this.file.exists()) {
                this.file.delete();
            }
        }

        @Override // com.tencent.qgame.animplayer.inter.IAnimListener
        public final boolean onVideoConfigReady(AnimConfig animConfig) {
            return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
        }

        @Override // com.tencent.qgame.animplayer.inter.IAnimListener
        public final void onVideoDestroy() {
        }

        @Override // com.tencent.qgame.animplayer.inter.IAnimListener
        public final void onVideoRender(int frameIndex, AnimConfig animConfig) {
        }

        @Override // com.tencent.qgame.animplayer.inter.IAnimListener
        public final void onVideoStart() {
        }

        @Override // com.tencent.qgame.animplayer.inter.IAnimListener
        public final void onVideoComplete() {
            this.continuation.resumeWith(Boolean.TRUE);
        }
    }
}
