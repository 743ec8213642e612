/*
 * Logs the outcome of a pre-download of an SVGA file under the "GiftManager" tag, marked
 * "preSvga": the file path and string on success, and the throwable's message on error, with null
 * shown as null.
 */
package app.room;

import android.util.Log;

import download.DownloadManager;

import java.io.File;

public final class PreSvgaDownloadCallback extends DownloadManager.DownloadCallback {
    @Override // app.download.DownloadManager.DownloadCallback
    public void onSuccess(File file, String str) {
        Log.d("GiftManager", "onSuccess preSvga " + (file != null ? file.getPath() : null) + ' ' + str);
    }

    @Override // app.download.DownloadManager.DownloadCallback
    public void onError(Throwable th) {
        Log.e("GiftManager", "onError preSvga " + (th != null ? th.getMessage() : null));
    }
}
