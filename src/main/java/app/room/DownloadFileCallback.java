/*
 * Receives the result of downloading an SVGA gift animation for a GiftTask and starts decoding it.
 * A missing file or a download error ends the task right away. A downloaded file is opened as a
 * stream and handed to the shared SVGA parser, together with an SvgaLoadListener that receives the
 * same task and file.
 */
package app.room;

import android.util.Log;

import download.DownloadManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class DownloadFileCallback extends DownloadManager.DownloadCallback {
    
    public final GiftTask task;
    
    public DownloadFileCallback(GiftTask task) {
        this.task = task;
    }
    
    @Override
    public void onSuccess(File file, String taskId) {
        Log.d("gift_task", "onSuccess " + file + " " + taskId);
        // A null file is treated as a failed download, so the task is finished without decoding.
        if (file == null) {
            task.finish();
        } else {
            GiftTask task = this.task;
            SVGAParser decoder = SVGAParser.shareParser();
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            // The parser is shared, so its frame size is set to the full screen again before each
            // decode.
            decoder.setFrameSize(width,
                    height);
            FileInputStream stream;
            try {
                // A missing file is rethrown unchecked out of this callback, and the task is not
                // finished on that path.
                stream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw rethrow(e);
            }
            String name = file.getName();
            decoder.decodeFromInputStream(stream, name, new SvgaLoadListener(task, file), true);
        }
    }
    
    @Override
    public void onError(Throwable throwable) {
        // The task ends before the log line, and a null throwable is logged as null.
        task.finish();
        Log.d("gift_task", "downloadFile -> onError " + (throwable == null ? null : throwable.getMessage()));
    }

    // Passes a checked exception on unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
