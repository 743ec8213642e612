/*
 * Runnable that sends a local file to the COS bucket under the android/log/ prefix, keeping the
 * file's own name. It builds a TransferManager with default settings over the holder's
 * cosXmlService and attaches listeners, so the result reaches the UploadListener on the main
 * thread through CosResultListener.
 */
package cos;



import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;



import java.io.File;

public final class UploadLogTask implements Runnable {
    public final CosUploader manager;
    public final File file;
    public final UploadListener listener;

    public UploadLogTask(CosUploader cosUploader, File file2, UploadListener uploadListener) {
        this.manager = cosUploader;
        this.file = file2;
        this.listener = uploadListener;
    }

    @Override
    public final void run() {
        CosUploader cosUploader = this.manager;
        File file2 = this.file;
        UploadListener uploadListener = this.listener;
        CosCredentialHolder cosCredentialHolder = cosUploader.credentialHolder;
        cosCredentialHolder.getClass();
        String bucket = CosCredentialHolder.bucket();
        String path = file2.toString();
        // For example, log.txt is stored at key android/log/log.txt, while the listener later
        // receives the full local path.
        COSXMLTask upload = new TransferManager(cosCredentialHolder.cosXmlService, new TransferConfig.Builder().build()).upload(bucket, "android/log/" + file2.getName(), path, null);
        upload.setCosXmlProgressListener(new ProgressListener());
        upload.setCosXmlResultListener(new CosResultListener(uploadListener, path));
        upload.setTransferStateListener(new UploadStateListener());
    }
}
