package download;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Where {@link DownloadManager} keeps downloaded files. */
public final class DownloadOptions {

    /** Directory under the app's cache directory that holds downloads by default. */
    public static final String DEFAULT_DIR_NAME = "download";

    public final File dir;

    public DownloadOptions(File dir) {
        this.dir = dir;
    }

    /** Options that keep files in the default download directory. */
    public static DownloadOptions create() {
        return new DownloadOptions(new File(Utils.getApp().getCacheDir(), DEFAULT_DIR_NAME));
    }

    public static DownloadOptions defaultOptions() {
        return create();
    }

    public static DownloadOptions defaults() {
        return create();
    }

    public static DownloadOptions defaultPath() {
        return create();
    }
}
