// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served). Uploads are kept on this
// device: see TransferManager.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
