/*
 * Luban compression callback for uploadImage that uploads either the compressed file or, if
 * compression failed, the original file. autoFlag is set to false in the constructor, so both
 * paths use IMAGE_FOLDER.
 */
package cos;



import top.zibin.luban.OnCompressListener;

import java.io.File;

public final class FileUploadListener implements OnCompressListener {
    public final boolean autoFlag;
    public final UploadListener listener;
    public final CosUploader owner;
    public final File file;

    public FileUploadListener(CosUploader cosUploader, UploadListener uploadListener, File file) {
        this.owner = cosUploader;
        this.autoFlag = false;
        this.listener = uploadListener;
        this.file = file;
    }

    @Override
    public final void onError(Throwable e) {
        // Compression failure is not reported to the listener; the uncompressed source is uploaded
        // instead.
        this.owner.credentialHolder.uploadFile(this.file, this.autoFlag ? CosCredentialHolder.VIDEO_FOLDER : CosCredentialHolder.IMAGE_FOLDER, this.listener);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(File file) {
        this.owner.credentialHolder.uploadFile(file, this.autoFlag ? CosCredentialHolder.VIDEO_FOLDER : CosCredentialHolder.IMAGE_FOLDER, this.listener);
    }
}
