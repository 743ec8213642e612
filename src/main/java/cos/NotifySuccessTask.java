/*
 * Runnable posted to the main handler after a successful COS upload; it calls
 * UploadListener.onSuccess with the local path and the accessUrl from the upload result, which is
 * the URL the caller receives.
 */
package cos;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class NotifySuccessTask implements Runnable {
    public final UploadListener listener;
    public final String path;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;

    public NotifySuccessTask(UploadListener uploadListener, COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult, String str) {
        this.listener = uploadListener;
        this.path = str;
        this.result = cOSXMLUploadTaskResult;
    }

    @Override
    public final void run() {
        this.listener.onSuccess(this.path, this.result.accessUrl);
    }
}
