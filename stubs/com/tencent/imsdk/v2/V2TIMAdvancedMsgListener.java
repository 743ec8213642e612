// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement: see V2TIMManager.
package com.tencent.imsdk.v2;

/** Receives the messages other users send to the logged-in user or to a group it has joined. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
