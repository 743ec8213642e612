/*
 * Receives the outcome of a COS transfer and relays it to an UploadListener on the main thread,
 * tagged with the local path that was uploaded. With no listener given, both callbacks stop after
 * printing or logging.
 */
package cos;

import android.util.Log;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class CosResultListener implements CosXmlResultListener {
    public final UploadListener listener;
    public final String path;

    public CosResultListener(UploadListener uploadListener, String str) {
        this.listener = uploadListener;
        this.path = str;
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException exception2) {
        // The client exception takes precedence; the service exception is reported only when the
        // client one is null.
        Exception error = exception;
        if (exception != null) {
            exception.printStackTrace();
        } else {
            exception2.printStackTrace();
            error = exception2;
        }
        UploadListener uploadListener = this.listener;
        if (uploadListener != null) {
            // Posting through the main handler makes onFailure run on the UI thread, whatever
            // thread the SDK called from.
            ThreadUtils.getMainHandler().post(new NotifyFailureTask(uploadListener, path, error));
        }
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        // The cast assumes an upload-task result; any other result type raises ClassCastException
        // here.
        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
        Log.e("COS-TransferUploadObject", "result:" + GsonUtils.toJson(result));
        UploadListener uploadListener = this.listener;
        if (uploadListener != null) {
            ThreadUtils.getMainHandler().post(new NotifySuccessTask(uploadListener, cOSXMLUploadTaskResult, path));
        }
    }
}
