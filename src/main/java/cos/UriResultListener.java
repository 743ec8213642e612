/*
 * Holds the uploaded Uri and its callback, then forwards the COS outcome: on success it sends the
 * Uri and the object's access URL, and on failure it sends the error. Both callbacks are posted to
 * the main handler, so the callback never runs on the transfer thread.
 */
package cos;

import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Turns the COS result of a Uri upload into UriCallback calls on the main thread; a null callback
 * is skipped.
 */
public final class UriResultListener implements CosXmlResultListener {
    public final Uri uri;
    public final UriCallback callback;

    public UriResultListener(Uri uri, UriCallback callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        if (callback != null) {
            // The Uri goes back to the callback, so one callback can tell apart several uploads
            // that are running at once.
            ThreadUtils.getMainHandler().post(() -> callback.onSuccess(uri, result.accessUrl));
        }
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // When both exceptions are set, the client exception wins. If neither is set, the callback
        // still gets a call, with a null error.
        Exception error = clientException != null ? clientException : serviceException;
        if (error != null) {
            error.printStackTrace();
        }
        if (callback != null) {
            ThreadUtils.getMainHandler().post(() -> callback.onError(error, "图片上传失败"));
        }
    }
}
