// Stand-in for TRTCVoiceRoom (com.tencent.liteav.trtcvoiceroom, the TUIKit voice-room module, not
// served): a plain replacement with no audio device; see TRTCVoiceRoom.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

public class TRTCVoiceRoomCallback {
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
