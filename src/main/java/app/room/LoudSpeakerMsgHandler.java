/*
 * Finds the loudspeaker's sender in a supplied user list by comparing each userId with the sender
 * id as a decimal string. It then posts the content as a RoomMsgEvent from that entry with the
 * all-server flag set. When no entry matches, nothing is posted.
 */
package app.room;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import bus.RxBusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Posts a loudspeaker message from its sender with the all-server flag set. */
public final class LoudSpeakerMsgHandler extends Lambda<Unit> implements Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    /**
     * Source of both the sender id used for the lookup and the posted text.
     */
    public final LoudSpeaker speaker;

    public LoudSpeakerMsgHandler(LoudSpeaker speaker) {
        super(1);
        this.speaker = speaker;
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
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) obj).userId, String.valueOf(speaker.getForm_user_id()))) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo sender = (TRTCVoiceRoomDef.UserInfo) obj;
        if (sender != null) {
            // Only the content, the sender and the flag are filled. The gift, receiver, room and
            // genre slots stay null or 0.
            RxBusKt.sendEvent(new RoomMsgEvent(speaker.getContent(), 10, null, null, sender, null, null, null, 0, null, true, 0, 0));
        }
        return Unit.INSTANCE;
    }
}
