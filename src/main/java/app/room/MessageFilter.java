/*
 * Static checks on chat message type codes, relative to the current room from RoomManager.
 */
package app.room;

import com.star.cosmo.room.bean.MessageEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageFilter {
    public static final boolean isSpecialServerMessage(MessageEntity msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        return msg.isAllServer() && (msg.getType() == 6 || msg.getType() == 7 || msg.getType() == 10 || msg.getType() == 11);
    }

    public static final boolean isRoomNoticeMessage(MessageEntity msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        boolean z = RoomManager.holder.getInstance().getRoomInfo().getRoom_id() == msg.getFromRoomId();

        // A message that is not all-server, or that comes from this room, is a notice only at type
        // 7. An all-server message from another room is a notice only at type 12.
        return (!msg.isAllServer() || z) ? msg.getType() == 7 : msg.getType() == 12;
    }

    public static final boolean shouldShowMessage(MessageEntity msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        boolean z = RoomManager.holder.getInstance().getRoomInfo().getRoom_id() == msg.getFromRoomId();

        // Order matters: type 6 from another room is rejected first. A non-all-server type 10 is
        // accepted next, while an all-server type 10 falls through and fails the final list.
        if (!z && msg.getType() == 6) {
            return false;
        }
        if (!msg.isAllServer() && msg.getType() == 10) {
            return true;
        }

        return msg.getType() == 0 || msg.getType() == 4 || msg.getType() == 6 || msg.getType() == 3 || msg.getType() == 9;
    }
}
