// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served). Uploads are kept on this
// device: see TransferManager.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
