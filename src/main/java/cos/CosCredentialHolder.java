package cos;

import com.blankj.utilcode.util.ThreadUtils;
import android.net.Uri;
import android.util.Log;

import app.base.AppContext;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.Cos;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.util.UUID;

/**
 * Holds the current COS credential and the storage service built on it, and uploads files and
 * Uris under a folder of the configured bucket. Results reach the listeners on the main thread.
 */
public final class CosCredentialHolder {
    /** Key prefix of pictures. */
    public static final String IMAGE_FOLDER = "android/image/";
    /** Key prefix of videos. */
    public static final String VIDEO_FOLDER = "android/video/";

    /** Set by CredentialRefreshCallback before credentialProvider.refresh(). */
    public COSCredential credential;
    public final CredentialProvider credentialProvider;
    public final CosXmlSimpleService cosXmlService;

    public CosCredentialHolder(COSCredential credential) {
        this.credential = credential;
        this.credentialProvider = new CredentialProvider();
        this.cosXmlService = new CosXmlSimpleService(AppContext.context, credentialProvider);
    }

    /** The bucket of the server the app talks to: dev_flag 1 selects the dev entry. */
    public static String bucket() {
        Cos cos = AppSessionKt.getThirdPartyConfig().getCos();
        return cos.getDevFlag() == 1 ? cos.getDev().getBucket() : cos.getOnline().getBucket();
    }

    /** Uploads a file under folder with a fresh name keeping its extension (jpg when it has none). */
    public void uploadFile(File file, String folder, UploadListener listener) {
        String extension = FileUtils.getFileExtension(file);
        String path = file.getPath();
        COSXMLTask task = newTransferManager().upload(bucket(), objectKey(folder, extension.isEmpty() ? "jpg" : extension), path, null);
        task.setCosXmlProgressListener(new ProgressListener());
        task.setCosXmlResultListener(new CosResultListener(listener, path));
        task.setTransferStateListener(new UploadStateListener());
    }

    /** Uploads the file behind a Uri under folder as <random name>.<extension>. */
    public void uploadUri(Uri uri, String folder, String extension, UriCallback callback) {
        File file = UriUtils.uri2File(uri);
        if (file == null) {
            Log.e("COS-TransferUploadObject", "uploadUri: no file for " + uri);
            if (callback != null) {
                ThreadUtils.getMainHandler().post(() -> callback.onError(new RuntimeException(), "图片上传失败"));
            }
            return;
        }
        COSXMLTask task = newTransferManager().upload(bucket(), objectKey(folder, extension), file.getPath(), null);
        task.setCosXmlProgressListener(new ProgressListener());
        task.setCosXmlResultListener(new UriResultListener(uri, callback));
        task.setTransferStateListener(new UploadStateListener());
    }

    /** A new manager per upload, so the service's current credential is used. */
    private TransferManager newTransferManager() {
        return new TransferManager(cosXmlService, new TransferConfig.Builder().build());
    }

    private static String objectKey(String folder, String extension) {
        String name = UUID.randomUUID().toString().replace("-", "");
        return extension == null || extension.isEmpty() ? folder + name : folder + name + "." + extension;
    }

    /** Hands the service the holder's credential; refresh() takes the one last set. */
    public final class CredentialProvider implements QCloudCredentialProvider {
        private COSCredential current;

        @Override
        public void refresh() throws com.tencent.qcloud.core.common.QCloudClientException {
            current = credential;
            Log.e("COS-TransferUploadObject", "credential refreshed, expires " + current.getExpiredTime());
        }
    }
}
