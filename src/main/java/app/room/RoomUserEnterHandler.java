/*
 * A callback run with the room's user list that finds the local user. Unless that user's profile
 * hides room entry, it announces the entry as a room message. It then either clears the manager's
 * active flag or preloads mall data for the user. The profile string is read from the user's
 * customInfo byte map under the key "profile". If the local user is not in the list, nothing
 * happens.
 */
package app.room;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class RoomUserEnterHandler extends Lambda implements Function1 {
    public final RoomManager roomManager;

    public RoomUserEnterHandler(RoomManager roomManager) {
        super(1);
        this.roomManager = roomManager;
    }

    @Override
    public final Object invoke(Object o) {
        List<TRTCVoiceRoomDef.UserInfo> users = (List<TRTCVoiceRoomDef.UserInfo>) o;
        Object obj;
        Intrinsics.checkNotNullParameter(users, "users");
        RoomManager roomManager = this.roomManager;
        // Look up the local user among the room's users.
        Iterator<TRTCVoiceRoomDef.UserInfo> it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The self id goes through String.valueOf so it can be compared with the string
            // userId, and the first matching entry ends the loop.
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, String.valueOf(RoomManager.getSelfUserId()))) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) obj;
        if (userInfo != null) {
            HashMap<String, byte[]> hashMap = userInfo.customInfo;
            String stringFromByte = hashMap != null ? ExtraFunctionKt.getStringFromByte(hashMap, "profile") : null;
            if (!ExtraFunctionKt.isHideEnterRoom(stringFromByte)) {
                // The second constructor argument is 4 here, while the text sender passes 0 and
                // the sticker path passes 9. The user is attached, and every other field is empty,
                // null or zero.
                RoomMsgEvent roomMsgEvent = new RoomMsgEvent("", 4, null, null, userInfo, null, null, null, 0, null, false, 0, 0);
                EventBus.getDefault().post(roomMsgEvent);
            }
            // A true active flag is reset and skips the preload for this call only, so the next
            // invocation does preload.
            if (roomManager.active) {
                roomManager.active = false;
            } else {
                RoomManager.preloadUserMall(roomManager, userInfo, stringFromByte);
            }
        }
        return Unit.INSTANCE;
    }
}
