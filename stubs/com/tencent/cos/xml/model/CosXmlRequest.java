// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served). Uploads are kept on this
// device: see TransferManager.
package com.tencent.cos.xml.model;

/** The request a result answers: which bucket and object key. */
public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
