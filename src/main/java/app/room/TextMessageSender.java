/*
 * A callback run with the room's user list that sends a text message for the user whose id equals
 * targetUserId. Without useEntity, it posts a RoomMsgEvent with the text and the user, then
 * broadcasts the text through sendRoomTextMsg. With useEntity, it only posts a MessageEntity
 * holding the user's id, name, avatar, level and customInfo plus the text. If no user matches,
 * nothing happens.
 */
package app.room;

import org.greenrobot.eventbus.EventBus;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextMessageSender extends Lambda implements Function1 {
    public final String targetUserId;
    public final boolean useEntity;
    public final String message;
    public final TRTCVoiceRoom voiceRoom;

    public TextMessageSender(String targetUserId, boolean useEntity, String message, TRTCVoiceRoom voiceRoom) {
        super(1);
        this.targetUserId = targetUserId;
        this.useEntity = useEntity;
        this.message = message;
        this.voiceRoom = voiceRoom;
    }

    @Override
    public final Object invoke(Object o) {
        List<TRTCVoiceRoomDef.UserInfo> it = (List<TRTCVoiceRoomDef.UserInfo>) o;
        Object obj;
        Intrinsics.checkNotNullParameter(it, "it2");
        Iterator<TRTCVoiceRoomDef.UserInfo> it2 = it.iterator();
        // The first user whose id equals targetUserId wins; an empty list leaves obj null and
        // skips both paths.
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, this.targetUserId)) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) obj;
        if (userInfo != null) {
            String text = this.message;
            boolean useEntity = this.useEntity;
            TRTCVoiceRoom voiceRoom = this.voiceRoom;
            if (!useEntity) {
                // The local event is posted before the room send, and the send passes a null
                // callback.
                EventBus.getDefault().post(new RoomMsgEvent(text, 0, null, null, userInfo, null, null, null, 0, null, false, 0, 0));
                voiceRoom.sendRoomTextMsg(text, null);
                return Unit.INSTANCE;
            }
            String userId = userInfo.userId;
            // Id, name and avatar are checked for null, and a null value throws before the entity
            // is posted.
            Intrinsics.checkNotNullExpressionValue(userId, "it.userId");
            String userName = userInfo.userName;
            Intrinsics.checkNotNullExpressionValue(userName, "it.userName");
            String userAvatar = userInfo.userAvatar;
            Intrinsics.checkNotNullExpressionValue(userAvatar, "it.userAvatar");
            int userLevel = userInfo.userLevel;
            HashMap<String, byte[]> customInfo = userInfo.customInfo;
            // Compared with the sticker entity, the text goes in the fifth argument, the sixth is
            // empty, and the first argument is 0 instead of 9.
            EventBus.getDefault().post(new MessageEntity(0, userId, userName, userAvatar, text, "", userLevel, customInfo));
        }
        return Unit.INSTANCE;
    }
}
