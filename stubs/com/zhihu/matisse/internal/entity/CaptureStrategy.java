// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse, not served here): where a photo taken from the
// picker is stored.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    /** The strategy the picker holds while capture is off: private storage, no file provider authority. */
    public CaptureStrategy() {
        this(false, null);
    }

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
