/*
 * Runs one gift animation as a BaseTask. On start it chooses SVGA or VAP playback from the URL
 * suffix, downloads the CDN form of the URL, and passes the file to DownloadFileCallback or
 * VapDownloadCallback. Those callbacks call finish when playback ends or fails. Views are held
 * weakly, so a queued task does not keep them alive, and finishTask drops them along with the
 * onFinished callback.
 */
package app.room;

import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.qgame.animplayer.AnimView;
import download.DownloadManager;
import download.DownloadOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.task2.BaseTask;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

public final class GiftTask extends BaseTask {
    
    public final WeakReference<SVGAImageView> svgaView;
    public final WeakReference<AnimView> vapView;
    public final String url;
    public long startTime;
    public Function1<? super String, Unit> onFinished;
    
    public GiftTask(String url, SVGAImageView svgaView, AnimView vapView, Function1<? super String, Unit> onFinished) {
        super();
        this.url = url;
        this.onFinished = onFinished;
        this.svgaView = new WeakReference<>(svgaView);
        this.vapView = new WeakReference<>(vapView);
        this.startTime = System.currentTimeMillis();
    }
    
    @Override
    public void startTask(String taskGroup) {
        super.startTask(taskGroup);
        final String url = GiftTask.this.url;
        Log.d("gift_task", "url: " + url + " " + taskId);
        final SVGAImageView svgaView = this.svgaView.get();
        final AnimView vapView = this.vapView.get();
        // Suffix checks are case-sensitive. A .svga URL needs the SVGA view to still exist, and an
        // .mp4 URL needs the VAP view. Anything else, including a view that has already been
        // collected, finishes the task at once.
        if (svgaView != null && StringsKt.endsWith(url, ".svga", false)) {
            Log.d("gift_task", "loadAnimation " + url);
            try {
                // Keeps the catch clause below legal for the compiler
                if (false) {
                    throw (MalformedURLException) null;
                }
                DownloadManager.getInstance().download(ExtraFunctionKt.urlToCdn(url), DownloadOptions.defaultOptions(), new DownloadFileCallback(this));
            } catch (MalformedURLException e) {
                finish();
                Log.d("gift_task", "MalformedURLException-> onError " + taskId);
                e.printStackTrace();
            }
        } else if (vapView != null && StringsKt.endsWith(url, ".mp4", false)) {
            // Resets the timestamp so that the VAP callback logs time measured from the start of
            // this download.
            startTime = System.currentTimeMillis();
            DownloadManager.getInstance().download(ExtraFunctionKt.urlToCdn(url), DownloadOptions.defaultOptions(), new VapDownloadCallback(this, vapView));
        } else {
            Log.d("gift_task", "view empty " + taskId);
            finish();
        }
    }
    
    @Override
    public long getDuration() {
        return StringsKt.endsWith(url, ".mp4", false) ? 30000 : 15000;
    }
    
    @Override
    public void finishTask(String taskGroup) {
        super.finishTask(taskGroup);
        Log.d("gift_task", "finishTask-> " + taskId);
        this.svgaView.clear();
        this.vapView.clear();
        // With onFinished cleared, a VAP render callback that arrives after the task has ended
        // finds nothing to invoke.
        this.onFinished = null;
    }
}
