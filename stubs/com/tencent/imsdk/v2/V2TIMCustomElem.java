// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement: see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;

    V2TIMCustomElem(byte[] data, String description) {
        this.data = data;
        this.description = description;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    /** The element with its data as text, as the SDK's own toString shows it (callers look for a businessID in it). */
    @Override
    public String toString() {
        return "V2TIMCustomElem--->data:" + (data == null ? "" : new String(data, java.nio.charset.StandardCharsets.UTF_8))
                + ", description:" + description;
    }
}
