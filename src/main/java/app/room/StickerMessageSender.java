/*
 * A callback run with the room's user list that sends a sticker for the user whose id equals
 * targetUserId. With useEntity set, it posts a MessageEntity built from that user's name, avatar,
 * level and customInfo and from the sticker id. Otherwise it posts a RoomMsgEvent with the sticker
 * URL, then sends the captured sticker JSON as a room custom message tagged "sticker". If no user
 * matches, nothing is posted or sent.
 */
package app.room;

import org.greenrobot.eventbus.EventBus;

import com.star.cosmo.common.bean.Stickers;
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
import org.json.JSONObject;

public final class StickerMessageSender extends Lambda implements Function1 {
    /**
     * This is turned to text with toString and sent as the custom message payload, but only on the
     * non-entity path.
     */
    public final JSONObject stickerJson;
    public final Stickers.Sticker sticker;
    public final boolean useEntity;
    public final TRTCVoiceRoom voiceRoom;
    public final String targetUserId;

    public StickerMessageSender(String targetUserId, boolean useEntity, Stickers.Sticker sticker, TRTCVoiceRoom voiceRoom, JSONObject stickerJson) {
        super(1);
        this.targetUserId = targetUserId;
        this.useEntity = useEntity;
        this.sticker = sticker;
        this.voiceRoom = voiceRoom;
        this.stickerJson = stickerJson;
    }

    @Override
    public final Object invoke(Object o) {
        List<TRTCVoiceRoomDef.UserInfo> it = (List<TRTCVoiceRoomDef.UserInfo>) o;
        Object obj;
        Intrinsics.checkNotNullParameter(it, "it2");
        Iterator<TRTCVoiceRoomDef.UserInfo> it2 = it.iterator();
        // A linear search: the first user with an equal id is used, and an empty or non-matching
        // list gives null.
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
            String userId = this.targetUserId;
            boolean useEntity = this.useEntity;
            Stickers.Sticker sticker = this.sticker;
            if (useEntity) {
                String userName = userInfo.userName;
                // The name and avatar must be non-null here, because checkNotNullExpressionValue
                // throws before anything is posted.
                Intrinsics.checkNotNullExpressionValue(userName, "it.userName");
                String userAvatar = userInfo.userAvatar;
                Intrinsics.checkNotNullExpressionValue(userAvatar, "it.userAvatar");
                String stickerId = String.valueOf(sticker.getId());
                int userLevel = userInfo.userLevel;
                HashMap<String, byte[]> customInfo = userInfo.customInfo;
                EventBus.getDefault().post(new MessageEntity(9, userId, userName, userAvatar, "", stickerId, userLevel, customInfo));
                // Returning here means the entity path never calls sendRoomCustomMsg.
                return Unit.INSTANCE;
            }
            String url = sticker.getUrl();
            EventBus.getDefault().post(new RoomMsgEvent("", 9, url, null, userInfo, null, null, null, 0, null, false, 0, 0));
            String payload = this.stickerJson.toString();
            // The event is posted locally first and then broadcast, with null passed as the
            // callback.
            this.voiceRoom.sendRoomCustomMsg(payload, "sticker", null);
        }
        return Unit.INSTANCE;
    }
}
