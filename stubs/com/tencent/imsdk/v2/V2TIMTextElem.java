// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement: see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
