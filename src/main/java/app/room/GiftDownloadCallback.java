/*
 * Logs the outcome of a gift download under the "GiftManager" tag: success logs the file path and
 * the extra string, failure logs the throwable's message, and a null file or throwable logs as
 * null.
 */
package app.room;

import android.util.Log;

import download.DownloadManager;

import java.io.File;

public final class GiftDownloadCallback extends DownloadManager.DownloadCallback {
    @Override // app.download.DownloadManager.DownloadCallback
    public void onSuccess(File file, String str) {
        Log.d("GiftManager", "onSuccess " + (file != null ? file.getPath() : null) + ' ' + str);
    }

    @Override // app.download.DownloadManager.DownloadCallback
    public void onError(Throwable th) {
        Log.e("GiftManager", "onError " + (th != null ? th.getMessage() : null));
    }
}
