// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served). Uploads are kept on this
// device: see TransferManager.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uploads a local file: copies it, on a background thread, to the service's folder under its
 * bucket and key, and answers the copy's address as the access URL.
 */
public class TransferManager {
    /** The SDK's client error code for a local I/O failure. */
    static final int IO_ERROR = 10004;

    private final CosXmlSimpleService cosXmlService;

    public TransferManager(CosXmlSimpleService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    /** uploadId resumes an earlier multipart upload in the real SDK; a copy needs none. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask();
        CosXmlRequest request = new CosXmlRequest(bucket, cosPath);
        Thread thread = new Thread(() -> {
            File src = new File(srcPath);
            File dst = cosXmlService.objectFile(bucket, cosPath);
            task.changeState(TransferState.IN_PROGRESS);
            long total = src.length();
            String url;
            dst.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                byte[] buf = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    task.progress(done, total);
                }
                url = cosXmlService.objectUrl(bucket, cosPath);
            } catch (IOException e) {
                task.fail(request, new CosXmlClientException(IO_ERROR, e.getMessage(), e));
                return;
            }
            COSXMLUploadTask.COSXMLUploadTaskResult result = new COSXMLUploadTask.COSXMLUploadTaskResult();
            result.httpCode = 200;
            result.httpMessage = "OK";
            result.accessUrl = url;
            task.succeed(request, result);
        }, "cos-upload");
        thread.setDaemon(true);
        thread.start();
        return task;
    }
}
