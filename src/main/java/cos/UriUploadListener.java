/*
 * Luban compression callback for Uri uploads from UploadImageTask. Either way the file is uploaded
 * through CosCredentialHolder.uploadUri, into VIDEO_FOLDER or IMAGE_FOLDER according to the video
 * flag.
 */
package cos;

import android.net.Uri;
import android.webkit.MimeTypeMap;



import top.zibin.luban.OnCompressListener;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public final class UriUploadListener implements OnCompressListener {
    public final Uri uri;
    public final CosUploader owner;
    public final UriCallback callback;
    public final boolean video;

    public UriUploadListener(CosUploader cosUploader, Uri uri2, boolean video, UriCallback uriCallback) {
        this.owner = cosUploader;
        this.uri = uri2;
        this.video = video;
        this.callback = uriCallback;
    }

    @Override
    public final void onError(Throwable e) {
        // On compression failure the original Uri is uploaded uncompressed, so a compression error
        // never reaches the callback.
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(this.uri.toString());
        this.owner.credentialHolder.uploadUri(this.uri, this.video ? CosCredentialHolder.VIDEO_FOLDER : CosCredentialHolder.IMAGE_FOLDER, fileExtensionFromUrl, this.callback);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(File file) {
        // The extension still comes from the original Uri string, not from the compressed file,
        // whose Uri is what gets uploaded.
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(this.uri.toString());
        this.owner.credentialHolder.uploadUri(UriUtils.file2Uri(file), this.video ? CosCredentialHolder.VIDEO_FOLDER : CosCredentialHolder.IMAGE_FOLDER, fileExtensionFromUrl, this.callback);
    }
}
