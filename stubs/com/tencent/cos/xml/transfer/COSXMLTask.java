// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served). Uploads are kept on this
// device: see TransferManager.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * A transfer running on a background thread. Listeners set after the transfer ended still hear its
 * outcome, once.
 */
public abstract class COSXMLTask {
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;
    private long complete;
    private long target;
    private CosXmlRequest request;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private boolean outcomeTold;

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        tellOutcome();
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
        if (listener != null && target > 0) {
            listener.onProgress(complete, target);
        }
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    synchronized void changeState(TransferState newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }
    }

    synchronized void progress(long complete, long target) {
        this.complete = complete;
        this.target = target;
        if (progressListener != null) {
            progressListener.onProgress(complete, target);
        }
    }

    synchronized void succeed(CosXmlRequest request, CosXmlResult result) {
        this.request = request;
        this.result = result;
        changeState(TransferState.COMPLETED);
        tellOutcome();
    }

    synchronized void fail(CosXmlRequest request, CosXmlClientException exception) {
        this.request = request;
        this.clientException = exception;
        changeState(TransferState.FAILED);
        tellOutcome();
    }

    private void tellOutcome() {
        if (resultListener == null || outcomeTold || (result == null && clientException == null)) {
            return;
        }
        outcomeTold = true;
        if (result != null) {
            resultListener.onSuccess(request, result);
        } else {
            // The service exception passed here is always null because the stub fails only on
            // local client errors, whereas the real SDK passes a CosXmlServiceException when the
            // storage server answers with an error.
            resultListener.onFail(request, clientException, (CosXmlServiceException) null);
        }
    }
}
