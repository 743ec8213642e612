// Stand-in for TRTCVoiceRoom (com.tencent.liteav.trtcvoiceroom, the TUIKit voice-room module, not
// served): a plain replacement with no audio device; see TRTCVoiceRoom.
package com.tencent.liteav.trtcvoiceroom.model.impl.base;

public interface TXCallback {
    void onCallback(int code, String msg);
}
