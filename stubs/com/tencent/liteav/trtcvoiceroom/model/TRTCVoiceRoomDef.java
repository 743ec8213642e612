// Stand-in for TRTCVoiceRoom (com.tencent.liteav.trtcvoiceroom, the TUIKit voice-room module, not
// served): a plain replacement with no audio device; see TRTCVoiceRoom.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.HashMap;

public class TRTCVoiceRoomDef {
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        public int status;
        public boolean mute;
        public String userId;
    }

    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        public int memberCount;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public int userLevel;
        public int gender;
        public HashMap<String, byte[]> customInfo;
    }
}
