// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement: see V2TIMManager.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
