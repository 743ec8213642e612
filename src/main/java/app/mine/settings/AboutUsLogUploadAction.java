/*
 * Zips the app's external log folder and starts a background upload of the archive from the about
 * screen, reporting each stage to a LogUploadCallback built around the activity and a loading
 * dialog. invoke shows the dialog first, then sends (code, message) pairs: 0 before any work, 1
 * once the zip exists, 998 when the log folder is unavailable, and 999 with the exception text
 * when zipping or starting the upload throws. The upload runs as an UploadLogTask on AsyncTask's
 * shared thread pool, with an UploadListener wrapping the same callback.
 */
package app.mine.settings;

import android.os.AsyncTask;

import app.room2.UploadListener;
import app.room2.ZipFolder;
import app.user.LoginManager;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cos.CosUploader;
import cos.UploadLogTask;

import java.io.File;
import java.io.IOException;

public final class AboutUsLogUploadAction extends Lambda implements Function0 {
    public final AboutUsActivity activity;

    public AboutUsLogUploadAction(AboutUsActivity aboutUsActivity) {
        super(0);
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke() {
        final AboutUsActivity aboutUsActivity = this.activity;
        // Shown before any work, because the zipping below runs on the calling thread and can take
        // a while.
        final LoadingWeakReference loadingDialog = LoadingViewKt.loadingDialog(aboutUsActivity, "开始上传日志,请勿关闭当前页面,等待上传完成");
        loadingDialog.show();
        final LogUploadCallback logUploadCallback = new LogUploadCallback(aboutUsActivity, loadingDialog);
        Intrinsics.checkNotNullParameter(aboutUsActivity, "activity");
        File filesDir = aboutUsActivity.getExternalFilesDir("");
        com.blankj.utilcode.util.LogUtils.a(new Object[]{filesDir != null ? filesDir.listFiles() : null});
        logUploadCallback.invoke(new Pair<>(0, "开始准备上传"));
        // getExternalFilesDir returns null when shared storage is unavailable; that case skips
        // straight to code 998.
        File externalFilesDir = aboutUsActivity.getExternalFilesDir("log");
        if (externalFilesDir != null) {
            File file = new File(externalFilesDir.getAbsolutePath());
            LoginUserInfoBean loginUserInfo = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
            UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
            Integer userId = userInfo != null ? Integer.valueOf(userInfo.getUser_id()) : null;
            String nickName = userInfo != null ? userInfo.getNick_name() : null;
            // The timestamp keeps zip names from repeating across uploads. A missing user id or
            // nick name is appended as the text null: user 42 named Ann at time 1000 gives
            // 42_Ann_1000.zip, and a logged-out user gives null_null_1000.zip.
            long currentTimeMillis = System.currentTimeMillis();
            // zip name: <userId>_<nickName>_<timestamp>.zip
            String zipName = new StringBuilder().append(userId).append("_").append(nickName).append("_").append(currentTimeMillis).append(".zip").toString();
            File parentFile = externalFilesDir.getParentFile();
            // The archive goes in the log folder's parent, which keeps it out of the folder being
            // zipped; the log folder itself is used only when it has no parent.
            File zipDir = parentFile != null ? parentFile : externalFilesDir;
            final File file2 = new File(zipDir.getAbsolutePath() + "/" + zipName);
            try {
                // Runs synchronously and may throw; the upload is queued only after it returns, so
                // code 1 is always sent before the upload starts.
                ZipFolder.zipFolder(file, file2);
                logUploadCallback.invoke(new Pair<>(1, "创建zip文件成功"));
                final CosUploader instance = CosUploader.Holder.INSTANCE;
                UploadListener uploadListener = new UploadListener(logUploadCallback);
                // Queues the upload off the calling thread; invoke returns without waiting for it.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new UploadLogTask(instance, file2, uploadListener));
            } catch (Exception e) {
                e.printStackTrace();
                // A null message becomes an empty string, so the 999 pair always carries non-null
                // text.
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                logUploadCallback.invoke(new Pair<>(999, message));
            }
        } else {
            logUploadCallback.invoke(new Pair<>(998, "没有日志文件"));
        }
        return Unit.INSTANCE;
    }
}
