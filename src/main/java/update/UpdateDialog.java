/*
 * Builder collects what the server offers, build wraps it, and show compares version codes before
 * putting up the prompt. The positive button's listener is set only after show, so a click starts
 * the download without closing the dialog. startDownload registers a completion receiver, enqueues
 * the request and, when progress is wanted, polls the download every half second. The receiver
 * passes the finished file to onDownloaded, which checks it and starts the install. downloadId
 * ties these steps together: it is -1 while idle and blocks a second start while a download runs.
 */
package update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

import toast.ToastUtils;

/**
 * App-update prompt of the settings screen: shows the new version's name, size and notes; "立即更新" downloads
 * the apk with the system DownloadManager (optionally showing its progress in the dialog), checks its MD5 when
 * one is given and opens the installer. A mandatory update cannot be dismissed.
 */
public final class UpdateDialog {
    private final Builder builder;
    private AlertDialog dialog;
    private long downloadId = -1L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UpdateDialog(Builder builder) {
        this.builder = builder;
    }

    /** Shows the prompt when the offered version is newer than the installed one. */
    public final void show() {
        Activity activity = builder.activity;
        // Equal version codes count as already installed, so the prompt opens only for a strictly
        // higher versionCode.
        if (builder.versionCode <= AppUtils.getAppVersionCode()) {
            ToastUtils.show("当前已是最新版本");
            return;
        }
        StringBuilder message = new StringBuilder();
        if (builder.apkSize.length() > 0) {
            message.append("大小：").append(builder.apkSize).append('\n');
        }
        message.append(builder.description);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + builder.versionName)
                .setMessage(message)
                .setCancelable(!builder.mandatory)
                .setPositiveButton("立即更新", null);
        // A mandatory update offers no way out: there is no negative button, and neither the back
        // key nor a touch outside cancels it.
        if (!builder.mandatory) {
            dialogBuilder.setNegativeButton("以后再说", null);
        }
        if (builder.iconRes != 0) {
            dialogBuilder.setIcon(builder.iconRes);
        }
        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(!builder.mandatory);
        dialog.show();
        // Attaching the listener to the shown button, rather than through setPositiveButton, stops
        // AlertDialog from dismissing itself on the click, so progress can be shown in it;
        // getButton returns the button only after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> startDownload());
    }

    private void startDownload() {
        // While a download is running, its id is not -1 and further clicks do nothing.
        if (downloadId != -1L) {
            return;
        }
        Activity activity = builder.activity;
        File apk = apkFile(activity);
        // An older file of the same name is removed first, so the file found at this path
        // afterwards is the new download.
        if (apk.exists()) {
            apk.delete();
        }
        // With showNotification, the system notification stays after completion; otherwise it
        // shows only while the download runs.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(builder.apkUrl))
                .setTitle(builder.apkName)
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationUri(Uri.fromFile(apk))
                .setNotificationVisibility(builder.showNotification
                        ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_VISIBLE);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Because the receiver is registered on the application context, it stays registered even
        // if the activity goes away before the download ends.
        Context appContext = activity.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Completion broadcasts for other downloads are ignored; the first broadcast for
                // this one unregisters the receiver and hands the file on.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
                    return;
                }
                appContext.unregisterReceiver(this);
                onDownloaded(apk);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Android 13 and later take an explicit export flag when a receiver is registered at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
        // The receiver reads downloadId when a broadcast arrives, on the main thread after this
        // method has returned, so it compares against this id.
        downloadId = manager.enqueue(request);
        if (builder.showProgress) {
            pollProgress(manager);
        } else {
            ToastUtils.show("正在后台下载新版本");
            // Without progress polling, an optional update closes its dialog; a mandatory one
            // stays on screen while the download runs in the background.
            if (!builder.mandatory) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Each pass reads this download's status and byte counts, then reschedules itself after 500
     * ms, until the status is successful or failed or the query returns no cursor.
     */
    private void pollProgress(DownloadManager manager) {
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return;
        }
        int status = DownloadManager.STATUS_PENDING;
        long done = 0L;
        long total = -1L;
        // With no row found, the defaults (pending, size unknown) keep the loop going without
        // changing the message.
        if (cursor.moveToFirst()) {
            status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        }
        cursor.close();
        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
            return;
        }
        // An unknown total size (-1) leaves the message unchanged; for example, 3,145,728 of
        // 10,485,760 bytes shows 30%, using integer division.
        if (dialog.isShowing() && total > 0) {
            dialog.setMessage("正在下载 " + (done * 100 / total) + "%");
        }
        handler.postDelayed(() -> pollProgress(manager), 500L);
    }

    private void onDownloaded(File apk) {
        // downloadId is reset first, so after a missing or rejected file the button can start a
        // new download.
        downloadId = -1L;
        if (!apk.exists()) {
            ToastUtils.show("下载失败，请稍后重试");
            return;
        }
        // The MD5 check runs only when the server gave a hash, and the comparison ignores case; on
        // a mismatch the file is deleted so the next attempt downloads it again.
        if (builder.apkMd5.length() > 0 && !builder.apkMd5.equalsIgnoreCase(EncryptUtils.encryptMD5File2String(apk))) {
            apk.delete();
            ToastUtils.show("安装包校验失败，请重新下载");
            return;
        }
        // A mandatory update keeps its dialog up while the installer opens.
        if (dialog != null && dialog.isShowing() && !builder.mandatory) {
            dialog.dismiss();
        }
        AppUtils.installApp(apk);
    }

    /**
     * The file goes in the app's external downloads directory when one is available, otherwise in
     * internal storage, and is named by apkName.
     */
    private File apkFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, builder.apkName);
    }

    /** What to offer: the fields the settings screen fills from the server's version answer. */
    public static final class Builder {
        final Activity activity;
        /**
         * The string fields default to empty so show and onDownloaded can call length() on them;
         * an empty apkSize or apkMd5 leaves out the size line or the hash check.
         */
        public String apkUrl = "";
        public String apkName = "";
        public int iconRes;
        public int versionCode;
        public String versionName = "";
        public String apkSize = "";
        public String apkMd5 = "";
        public String description = "";
        public boolean mandatory;
        public boolean showNotification = true;
        public boolean showProgress;
        public boolean silentInstall;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public final UpdateDialog build() {
            return new UpdateDialog(this);
        }
    }
}
