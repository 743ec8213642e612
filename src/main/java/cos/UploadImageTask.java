package cos;

import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.widget.n_2;

import app.base.AppContext;
import compress.Compressor;
import compress.FileSource;
import util.FileHelper;
import util.StreamHelper;
import util.UriFileConverter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Uploads one picked image or video: resolves the Uri to a file, copies it into the cache when
 * needed, compresses images, then uploads.
 */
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
        // A null Uri or an unresolved file is reported through the callback if there is one and
        // ends the run.
        if (uri == null) {
            if (uriCallback == null) {
                return;
            }
            uriCallback.onError(new RuntimeException(), "图片上传失败.");
            return;
        }
        File source = UriFileConverter.toFile(uri);
        if (source == null) {
            if (uriCallback == null) {
                return;
            }
            uriCallback.onError(new RuntimeException(), "图片上传失败");
        } else if (source.length() <= 15728640 || video) {
            // Files inside the app's own package path are used in place, but an extension-less one
            // is copied under a name with an mp4 or jpg suffix.
            if (source.getPath().contains(com.blankj.utilcode.util.Utils.getApp().getPackageName())) {
                if (TextUtils.isEmpty(FileHelper.getExtension(source))) {
                    String suffix = video ? "mp4" : "jpg";
                    File file = new File(AppContext.context.getCacheDir() + "/images/" + FileHelper.getNameWithoutExtension(source) + "." + suffix);
                    if (source.isDirectory()) {
                        FileHelper.copyDirectory(source, file);
                    } else {
                        FileHelper.copyFile(source, file);
                    }
                    source = file;
                }
            } else {
                // Content outside the app's own storage is copied into the cache first
                File file2 = new File(AppContext.context.getCacheDir() + "/images/" + FileHelper.getNameWithoutExtension(source));
                InputStream inputStream = null;
                try {
                    inputStream = AppContext.context.getContentResolver().openInputStream(uri);
                    StreamHelper.writeToFile(file2, inputStream);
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
            String extension = FileHelper.getExtension(source);
            if (TextUtils.isEmpty(extension)) {
                extension = video ? "mp4" : "jpg";
            }
            Uri fileUri = UriFileConverter.toUri(source);
            // Images go through compression and upload from its listener; this method then returns
            // without a direct upload.
            if (!video) {
                Compressor.Builder builder = new Compressor.Builder(AppContext.context);
                builder.sources.add(new FileSource(source));
                // Files of 500 or less in the compressor's size unit are passed through.
                builder.ignoreSize = 500;
                File externalCacheDir = AppContext.context.getExternalCacheDir();
                Objects.requireNonNull(externalCacheDir);
                builder.targetDir = externalCacheDir.getPath();
                // The filter keeps GIFs out of compression.
                builder.filter = new GifFilterCallback();
                builder.listener = new UriUploadListener(manager, fileUri, video, uriCallback);
                builder.launch();
                return;
            }
            // Only videos reach this line, so the video folder is always chosen here.
            String folder = video ? n_2.e : n_2.d;
            CosCredentialHolder cosCredentialHolder = manager.credentialHolder;
            cosCredentialHolder.uploadUri(fileUri, folder, extension, uriCallback);
        } else if (uriCallback != null) {
            uriCallback.onError(new RuntimeException(), "文件太大了,请调整文件大小后上传");
        }
    }
}
