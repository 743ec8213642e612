/*
 * Prepares content behind a Uri for upload and starts it, reporting problems through an optional
 * UriCallback with a message. The Uri is resolved to a file, size-checked and copied into the
 * cache when needed, so it has a readable path and an extension. Images then go through Luban
 * compression and UriUploadListener, while videos go straight to CosCredentialHolder.uploadUri.
 */
package cos;

import android.net.Uri;
import android.text.TextUtils;



import app.base.AppContext;
import top.zibin.luban.Luban;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class UploadImageTask implements Runnable {
    public final CosUploader manager;
    public final Uri uri;
    public final boolean video;
    public final UriCallback callback;

    public UploadImageTask(CosUploader cosUploader, Uri uri, boolean video, UriCallback uriCallback) {
        this.manager = cosUploader;
        this.uri = uri;
        this.video = video;
        this.callback = uriCallback;
    }

    @Override
    public final void run() {
        CosUploader manager = this.manager;
        Uri uri = this.uri;
        boolean video = this.video;
        UriCallback uriCallback = this.callback;

        manager.getClass();
        // Each failure path checks the callback for null first, so with no callback an error
        // simply ends the run.
        if (uri == null) {
            if (uriCallback == null) {
                return;
            }
            uriCallback.onError(new RuntimeException(), "图片上传失败.");
            return;
        }
        File source = UriUtils.uri2File(uri);
        if (source == null) {
            if (uriCallback == null) {
                return;
            }
            uriCallback.onError(new RuntimeException(), "图片上传失败");
        } else if (source.length() <= 15728640 || video) {
            // A path containing the package name is read directly as app storage; it is copied
            // only to give an extension-less file an extension.
            if (source.getPath().contains(com.blankj.utilcode.util.Utils.getApp().getPackageName())) {
                if (TextUtils.isEmpty(FileUtils.getFileExtension(source))) {
                    String suffix = video ? "mp4" : "jpg";
                    // For example, an extension-less image named photo becomes
                    // cache/images/photo.jpg.
                    File file = new File(AppContext.context.getCacheDir() + "/images/" + FileUtils.getFileNameNoExtension(source) + "." + suffix);
                    if (source.isDirectory()) {
                        FileUtils.copy(source, file);
                    } else {
                        FileUtils.copy(source, file);
                    }
                    source = file;
                }
            } else {
                // Content outside the app's own storage is copied into the cache first
                File file2 = new File(AppContext.context.getCacheDir() + "/images/" + FileUtils.getFileNameNoExtension(source));
                InputStream inputStream = null;
                try {
                    // The stream is opened from the original Uri, not from the resolved file; a
                    // false return from writeFileFromIS reports failure and stops.
                    inputStream = AppContext.context.getContentResolver().openInputStream(uri);
                    if (!FileIOUtils.writeFileFromIS(file2, inputStream)) {
                        if (uriCallback != null) {
                            uriCallback.onError(new RuntimeException(), "图片上传失败");
                        }
                        return;
                    }
                    source = file2;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (uriCallback != null) {
                        uriCallback.onError(e, e.getMessage());
                    }
                    return;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
            // A file copied from outside content has no extension, so it is empty here and falls
            // back to jpg or mp4; only the video path below uses this value.
            String extension = FileUtils.getFileExtension(source);
            if (TextUtils.isEmpty(extension)) {
                extension = video ? "mp4" : "jpg";
            }
            Uri fileUri = UriUtils.file2Uri(source);
            if (!video) {
                Luban.Builder builder = Luban.with(AppContext.context);
                builder.load(source);
                builder.ignoreBy(500);
                File externalCacheDir = AppContext.context.getExternalCacheDir();
                Objects.requireNonNull(externalCacheDir);
                builder.setTargetDir(externalCacheDir.getPath());
                builder.filter(new GifFilterCallback());
                // video is always false at this point, so UriUploadListener uses IMAGE_FOLDER and
                // derives its own extension from fileUri.
                builder.setCompressListener(new UriUploadListener(manager, fileUri, video, uriCallback));
                builder.launch();
                return;
            }
            // Reached only for videos, so folder is always VIDEO_FOLDER.
            String folder = video ? CosCredentialHolder.VIDEO_FOLDER : CosCredentialHolder.IMAGE_FOLDER;
            CosCredentialHolder cosCredentialHolder = manager.credentialHolder;
            cosCredentialHolder.uploadUri(fileUri, folder, extension, uriCallback);
        } else if (uriCallback != null) {
            uriCallback.onError(new RuntimeException(), "文件太大了,请调整文件大小后上传");
        }
    }
}
