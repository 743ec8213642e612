// Stand-in for TRTCVoiceRoom (com.tencent.liteav.trtcvoiceroom, the TUIKit voice-room module, not
// served): a plain replacement with no audio device; see TRTCVoiceRoom.
package com.tencent.liteav.trtcvoiceroom.model.impl.trtc;

import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;

/** The audio side of the room. There is no audio device, so a switch of role only answers. */
public class VoiceRoomTRTCService {
    private TXCallback pending;

    /** Becomes an anchor (one who may speak); answers on the main looper. */
    public void switchToAnchor(TXCallback callback) {
        pending = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            TXCallback cb = pending;
            pending = null;
            if (cb != null) {
                cb.onCallback(0, "switch to anchor success");
            }
        });
    }

    /** Drops a callback still waiting for its answer. */
    public void releaseCallBack() {
        pending = null;
    }
}
