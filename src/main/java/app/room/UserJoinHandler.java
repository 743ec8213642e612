/*
 * Completes a joining user's profile from a supplied user list and reacts to the join. The first
 * entry with the same userId supplies customInfo and level, which are copied into the captured
 * userInfo. The profile string read from customInfo decides whether an entry message is posted.
 * That string and userInfo are then passed to RoomManager.preloadUserMall. Nothing happens when no
 * entry matches.
 */
package app.room;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import bus.RxBusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the joining user in the given user list. If found, copies its
 * custom info and level, announces the entry when ids were given and the
 * entry is not hidden, and syncs the user with the room manager.
 */
public final class UserJoinHandler extends Lambda<Unit> implements Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    public final TRTCVoiceRoomDef.UserInfo userInfo;
    /**
     * Only its emptiness is checked: an empty list suppresses the entry message but not the copy
     * or the preload.
     */
    public final List<String> joinedIds;
    public final RoomManager roomManager;

    public UserJoinHandler(TRTCVoiceRoomDef.UserInfo userInfo, List<String> joinedIds, RoomManager roomManager) {
        super(1);
        this.userInfo = userInfo;
        this.joinedIds = joinedIds;
        this.roomManager = roomManager;
    }

    @Override
    public Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        Object obj;
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, userInfo.userId)) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo matchedUser = (TRTCVoiceRoomDef.UserInfo) obj;
        if (matchedUser != null) {
            userInfo.customInfo = matchedUser.customInfo;
            userInfo.userLevel = matchedUser.userLevel;
            // Stays null when the matched entry has no customInfo, and that null is what
            // isHideEnterRoom and the preload receive.
            String isVisit = null;
            if (matchedUser.customInfo != null) {
                isVisit = ExtraFunctionKt.getStringFromByte(matchedUser.customInfo, "profile");
            }
            if (!joinedIds.isEmpty() && !ExtraFunctionKt.isHideEnterRoom(isVisit)) {
                RxBusKt.sendEvent(new RoomMsgEvent("", 4, null, null, matchedUser, null, null, null, 0, null, false, 0, 0));
            }
            // Runs whether or not the entry was announced, and after the copy, so it sees the
            // updated fields.
            RoomManager.preloadUserMall(roomManager, userInfo, isVisit);
        }
        return Unit.INSTANCE;
    }
}
