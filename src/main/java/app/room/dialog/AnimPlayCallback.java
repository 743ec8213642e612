/*
 * Bridges a file download to animation playback and reports the outcome to a suspended coroutine.
 * A failed download resumes the continuation with false. A successful download with a file starts
 * playing it on the view with FIT_XY scaling and attaches a listener. That listener later resumes
 * with true when the video completes, or with false when playback fails, deleting the file in that
 * case.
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

/**
 * 动画播放
 */
public final class AnimPlayCallback extends DownloadManager.DownloadCallback {
    public final AnimView animView;
    /**
     * Receives false on download error or playback failure, and true when the video plays to
     * completion.
     */
    public final CancellableContinuation<Boolean> resultCallback;

    /**
     * @param animView 动画视图
     * @param callback 结果回调
     */
    public AnimPlayCallback(AnimView animView, CancellableContinuation<Boolean> callback) {
        this.animView = animView;
        this.resultCallback = callback;
    }

    @Override
    public void onError(Throwable error) {
        // A download error reaches the caller as false, so the caller sees the same result as a
        // playback failure.
        this.resultCallback.resumeWith(false);
    }

    @Override
    public void onSuccess(File file, String url) {
        if (file != null) {
            AnimView animView = this.animView;
            animView.startPlay(file);
            animView.setScaleType(ScaleType.FIT_XY);
            // Only onFailed and onVideoComplete report a result; start, render and destroy events
            // are ignored.
            animView.setAnimListener(new IAnimListener() {
                @Override
                public void onFailed(int errorType, String errorMsg) {
                    resultCallback.resumeWith(false);
                    // Only a file that fails to play is removed from disk; a file that plays to
                    // completion stays where the download put it.
                    if (file.exists()) {
                        file.delete();
                    }
                }

                @Override
                public void onVideoComplete() {
                    resultCallback.resumeWith(true);
                }

                @Override
                public void onVideoDestroy() {
                }

                @Override
                public void onVideoRender(int i, AnimConfig animConfig) {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public boolean onVideoConfigReady(AnimConfig animConfig) {
                    // Leaves the config decision to the interface's default implementation.
                    return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
                }
            });
        }
    }
}
