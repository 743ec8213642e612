/*
 * Keeps one process-wide instance that maps each URL to a file named from its MD5 hash and runs
 * fetches on a three-thread pool. download checks the disk first, then queues fetch. fetch streams
 * the HTTP body into a per-thread partial file and renames it into place only after the whole body
 * is written, so the target name never holds a half-written file. Every callback, hit or miss, is
 * posted to the main looper.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files (animations, videos) into the directory of the given {@link DownloadOptions},
 * one file per URL. A URL already downloaded is answered from disk without a request. Results
 * are reported on the main thread.
 */
public final class DownloadManager {

    /** Told the downloaded file and its URL, or the error. */
    public interface Callback {
        void onSuccess(File file, String url);

        void onError(Throwable error);
    }

    /** Base class of download callbacks. */
    public abstract static class DownloadCallback implements Callback {
    }

    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * At most three fetches run at once; later calls wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(String url, DownloadOptions options, Callback callback) {
        File target = new File(options.dir, fileName(url));
        // An empty file counts as missing and is fetched again. A hit is still posted rather than
        // called directly, so the callback always runs later, never inside download.
        if (target.isFile() && target.length() > 0) {
            mainHandler.post(() -> callback.onSuccess(target, url));
            return;
        }
        executor.execute(() -> {
            try {
                fetch(url, target);
                mainHandler.post(() -> callback.onSuccess(target, url));
            } catch (Throwable error) {
                mainHandler.post(() -> callback.onError(error));
            }
        });
    }

    /** The MD5 of the URL, keeping the extension of the URL's path. */
    private static String fileName(String url) {
        String name = EncryptUtils.encryptMD5ToString(url).toLowerCase();
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot > slash && dot < path.length() - 1) {
            name += path.substring(dot);
        }
        return name;
    }

    private static void fetch(String url, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The thread id keeps two pool threads fetching the same URL from writing to one partial
        // file.
        File partial = new File(target.getPath() + "." + Thread.currentThread().getId() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(target)) {
            partial.delete();
            throw new IOException("cannot move " + partial + " to " + target);
        }
    }
}
