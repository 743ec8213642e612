/*
 * Finds the loudspeaker's sender in a supplied user list, stopping at the first entry whose userId
 * equals the sender id in decimal. It posts the content as a RoomMsgEvent with the all-server flag
 * false; the lookup and the event otherwise match LoudSpeakerMsgHandler.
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

/** Variant of {@link LoudSpeakerMsgHandler} that posts with the all-server flag unset. */
public final class LoudSpeakerSilentHandler extends Lambda<Unit> implements Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    public final LoudSpeaker speaker;

    public LoudSpeakerSilentHandler(LoudSpeaker speaker) {
        super(1);
        this.speaker = speaker;
    }

    @Override
    public Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        Object obj;
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = users.iterator();
        // An empty list or no match leaves obj null, and then no event is sent.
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
            // The false flag is the only difference from the other loudspeaker handler. The
            // receiver, gift, room and genre slots stay null or 0.
            RxBusKt.sendEvent(new RoomMsgEvent(speaker.getContent(), 10, null, null, sender, null, null, null, 0, null, false, 0, 0));
        }
        return Unit.INSTANCE;
    }
}
